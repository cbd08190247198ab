// Stand-in for datatransport's Uploader (the name app.call.RetryTask): its context, event store, work scheduler and
// synchronization guard, and deliver (logAndUpdateState), the upload of one transport context's pending events.
package app.call;

public class RetryTask {
    public final Object context;
    public final Object eventStore;
    public final Object scheduler;
    public final Object guard;

    public RetryTask(Object context, Object eventStore, Object scheduler, Object guard) {
        this.context = context;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    /** No transport backend is registered in this build, so there is nothing to send the events to. */
    public void deliver(r6.i_2 transportContext, int attemptNumber) {
    }
}
