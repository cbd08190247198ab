// Stand-in for AndroidX WorkManager's androidx.work.WorkManager, named workimpl.WorkManager by the code.
package workimpl;

import android.content.Context;

public class WorkManager extends androidx.work.WorkManager {
    protected WorkManager(Context context) {
        super(context);
    }

    public static WorkManager getInstance(Context context) {
        // A new manager each call, unlike WorkManager's single shared instance.
        return new WorkManager(context);
    }

    @Override
    public work.Operation enqueueUniqueWork(String uniqueWorkName, androidx.work.ExistingWorkPolicy policy, androidx.work.OneTimeWorkRequest request) {
        return new work.Operation(super.enqueueUniqueWork(uniqueWorkName, policy, request).future);
    }
}
