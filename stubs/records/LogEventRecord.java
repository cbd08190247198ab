// Stand-in for datatransport's PersistedEvent (stored id, transport and event), named records.LogEventRecord by the code.
// It is also the transport context the event was stored under (backend name = transport name, no extras, default
// priority), which is what the scheduler's start-up pass (WorkInitializer) reschedules.
package records;

public final class LogEventRecord extends r6.i_2 {
    public final long id;
    public final String transportName;
    public final byte[] payload;

    public LogEventRecord(long id, String transportName, byte[] payload) {
        super(transportName, null, o6.d_2.DEFAULT);
        this.id = id;
        this.transportName = transportName;
        this.payload = payload;
    }
}
