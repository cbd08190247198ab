// Stand-in for Google datatransport's EventInternal (one event to send), named events.EventPayload by the code.
package events;

public class EventPayload {
    public final String transportName;
    public final byte[] payload;

    public EventPayload(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
