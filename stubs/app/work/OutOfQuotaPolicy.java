// Stand-in for AndroidX WorkManager's androidx.work.OutOfQuotaPolicy, named app.work.OutOfQuotaPolicy by the code.
package app.work;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
