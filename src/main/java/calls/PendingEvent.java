package calls;

/**
 * A call event kept until it is handled: receivedAt is when it arrived (events at or before a
 * cutoff are dropped), and a pinned event is never dropped by its id.
 */
public final class PendingEvent {
    public final long receivedAt;
    public final boolean pinned;

    public PendingEvent(long receivedAt, boolean pinned) {
        this.receivedAt = receivedAt;
        this.pinned = pinned;
    }
}
