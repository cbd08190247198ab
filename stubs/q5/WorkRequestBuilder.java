// Stand-in for AndroidX WorkManager's androidx.work.WorkRequest.Builder, named q5.WorkRequestBuilder by the code.
package q5;

import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBuilder extends androidx.work.WorkRequest.Builder<WorkRequestBuilder, androidx.work.WorkRequest> {
    protected WorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    /** Backoff with its delay in seconds. */
    public WorkRequestBuilder setBackoffCriteria(BackoffPolicy policy, long backoffDelaySeconds) {
        return setBackoffCriteria(androidx.work.BackoffPolicy.valueOf(policy.name()), backoffDelaySeconds, TimeUnit.SECONDS);
    }
}
