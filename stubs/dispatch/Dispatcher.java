// Stand-in for WorkManager's work launcher as the code reads it (named dispatch.Dispatcher): sink stops a work item
// with a stop reason.
package dispatch;

public class Dispatcher {
    public final Sink sink;

    public Dispatcher(Sink sink) {
        this.sink = sink;
    }

    public interface Sink {
        void stopWork(work.WorkItem workItem, int reason);
    }
}
