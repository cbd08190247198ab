// Stand-in for AndroidX WorkManager's WorkManagerImpl (androidx.work.WorkManager), named r5.WorkManagerImpl by the code.
package r5;

import android.content.Context;

public class WorkManagerImpl extends androidx.work.WorkManager {
    protected WorkManagerImpl(Context context) {
        super(context);
    }

    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(context);
    }
}
