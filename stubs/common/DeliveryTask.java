// Stand-in for Google datatransport's DefaultScheduler critical section (persist the event for upload), named
// common.DeliveryTask by the code.
package common;

import events.EventEnvelope;
import events.EventPayload;
import scheduling.TransportRouter;

public class DeliveryTask implements Runnable {
    public final TransportRouter router;
    public final EventEnvelope envelope;
    public final EventPayload event;
    public final int kind;

    public DeliveryTask(TransportRouter router, EventEnvelope envelope, EventPayload event, int kind) {
        this.router = router;
        this.envelope = envelope;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (router.stored) {
            router.stored.add(new Object[] {envelope, event});
        }
    }
}
