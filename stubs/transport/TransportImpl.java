// Stand-in for a Google datatransport backend (its decorate step), named transport.TransportImpl by the code: the
// event goes on unchanged.
package transport;

import events.EventPayload;

public class TransportImpl implements backends.TransportBackend {
    public EventPayload encode(EventPayload event) {
        return event;
    }
}
