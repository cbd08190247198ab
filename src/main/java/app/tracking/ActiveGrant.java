package app.tracking;

/**
 * A running share of this device's location with one peer: the request that started it, the
 * server session, and the upload bookkeeping (fixes sent, the last fix sent).
 */
public final class ActiveGrant {
    /** The request id the share was started with. */
    public final String id;
    public volatile TrackingSession session;
    /** Sequence number of the next upload; the server ignores one it has seen. */
    public volatile long sequence;
    public volatile long updateCount;
    /** elapsedRealtimeNanos of the last fix sent, so the same fix is never sent twice. */
    public volatile long lastFixNanos = -1L;

    public ActiveGrant(String id, TrackingSession session) {
        this.id = id;
        this.session = session;
    }
}
