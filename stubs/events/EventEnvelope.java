// Stand-in for Google datatransport's TransportContext (the backend it is sent through), named events.EventEnvelope
// by the code.
package events;

public class EventEnvelope {
    public final String backendName;

    public EventEnvelope(String backendName) {
        this.backendName = backendName;
    }
}
