package app.tracking;

/**
 * One live-tracking share as the server knows it: its id, the token that keys it locally, the
 * watching peer and when it ends.
 */
public final class TrackingSession {
    public final String id;
    public final String token;
    public final String peerId;
    public final String label;
    public final long expiresAtEpochMillis;
    /** Server time of the last accepted fix, or 0 before the first. */
    public final long lastUpdateAtEpochMillis;

    public TrackingSession(String id, String token, String peerId, String label, long expiresAtEpochMillis, long lastUpdateAtEpochMillis) {
        this.id = id;
        this.token = token;
        this.peerId = peerId;
        this.label = label;
        this.expiresAtEpochMillis = expiresAtEpochMillis;
        this.lastUpdateAtEpochMillis = lastUpdateAtEpochMillis;
    }

    /** The session after the server accepted a fix: the server may move the end of the share. */
    public static TrackingSession withUpdate(TrackingSession session, TrackingUpdate update) {
        return new TrackingSession(session.id, session.token, session.peerId, session.label,
                update.expiresAtEpochMillis > 0 ? update.expiresAtEpochMillis : session.expiresAtEpochMillis,
                update.acceptedAtEpochMillis);
    }
}
