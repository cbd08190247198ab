// Stand-in for kotlinx.coroutines.Job (under the name jobs.JobHandle); cancel() is Job.cancel(null).
package jobs;

public interface JobHandle extends kotlinx.coroutines.Job {
    default void cancel() {
        cancel((java.util.concurrent.CancellationException) null);
    }
}
