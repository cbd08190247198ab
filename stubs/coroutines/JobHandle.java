// Stand-in for kotlinx.coroutines.Job (under the name coroutines.JobHandle).
package coroutines;

public interface JobHandle extends kotlinx.coroutines.Job {
    /** A failure of the work this job waits on cancels the job (a completion handler's invoke). */
    default void handleFailure(Throwable cause) {
        cancel(cause instanceof java.util.concurrent.CancellationException ? (java.util.concurrent.CancellationException) cause
                : kotlinx.coroutines.ExceptionsKt.CancellationException("Job failed", cause));
    }
}
