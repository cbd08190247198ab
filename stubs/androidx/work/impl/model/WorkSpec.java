// Stand-in for AndroidX WorkManager's androidx.work.impl.model.WorkSpec: what a request asks to run.
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;

public class WorkSpec {
    public String id;
    public String workerClassName;
    public Data inputData = Data.EMPTY;
    public Data outputData = Data.EMPTY;
    public long initialDelay;
    public Constraints constraints = Constraints.NONE;
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration = 30_000L;
    public boolean expedited;
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
