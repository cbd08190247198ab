// Stand-in for AndroidX WorkManager's Processor.startWork call (the processor it runs on), named
// enqueue.EnqueueRequest by the code.
package enqueue;

public class EnqueueRequest {
    public final Object scheduler;

    public EnqueueRequest(Object scheduler) {
        this.scheduler = scheduler;
    }
}
