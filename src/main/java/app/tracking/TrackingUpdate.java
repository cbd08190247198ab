package app.tracking;

/** The server's answer to one uploaded fix. */
public final class TrackingUpdate {
    public final long acceptedAtEpochMillis;
    /** The share's end as the server has it now; 0 when unchanged. */
    public final long expiresAtEpochMillis;

    public TrackingUpdate(long acceptedAtEpochMillis, long expiresAtEpochMillis) {
        this.acceptedAtEpochMillis = acceptedAtEpochMillis;
        this.expiresAtEpochMillis = expiresAtEpochMillis;
    }
}
