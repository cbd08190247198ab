// Stand-in for kotlinx.coroutines.Job's cancel(cause), named jobs.PendingCompletion by the code; hands on to a real job.
package jobs;

public class PendingCompletion {
    public final kotlinx.coroutines.Job job;

    public PendingCompletion(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public void cancel(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }
}
