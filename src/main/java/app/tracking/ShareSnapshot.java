/*
 * Immutable view of one running share for the screens: its id, the peer, a label, its end in epoch
 * milliseconds and an update count.
 */
package app.tracking;

/** What the screens show of one running share. */
public final class ShareSnapshot {
    public final String id;
    public final String peerId;
    public final String label;
    public final long expiresAtEpochMillis;
    public final long updateCount;

    public ShareSnapshot(String id, String peerId, String label, long expiresAtEpochMillis, long updateCount) {
        this.id = id;
        this.peerId = peerId;
        this.label = label;
        this.expiresAtEpochMillis = expiresAtEpochMillis;
        this.updateCount = updateCount;
    }
}
