package app.chat2;

/** Where an invite stands: not sent, waiting for an answer, accepted, rejected or withdrawn. */
public enum InviteStatus {
    NONE,
    PENDING,
    ACCEPTED,
    REJECTED,
    REMOVED
}
