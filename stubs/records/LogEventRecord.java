// Stand-in for datatransport's PersistedEvent (stored id, transport and event), named records.LogEventRecord by the code.
package records;

public final class LogEventRecord {
    public final long id;
    public final String transportName;
    public final byte[] payload;

    public LogEventRecord(long id, String transportName, byte[] payload) {
        this.id = id;
        this.transportName = transportName;
        this.payload = payload;
    }
}
