// Stand-in for AndroidX WorkManager's androidx.work.OneTimeWorkRequest.Builder, named work.OneTimeWorkRequestBuilder by the code.
package work;

import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequestBuilder extends androidx.work.WorkRequest.Builder<OneTimeWorkRequestBuilder, OneTimeWorkRequest> {
    public OneTimeWorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    /** Backoff with its delay in seconds. */
    public OneTimeWorkRequestBuilder setBackoffCriteria(BackoffPolicy policy, long backoffDelaySeconds) {
        return setBackoffCriteria(androidx.work.BackoffPolicy.valueOf(policy.name()), backoffDelaySeconds, TimeUnit.SECONDS);
    }

    @Override
    protected OneTimeWorkRequest buildInternal() {
        return new OneTimeWorkRequest(this);
    }
}
