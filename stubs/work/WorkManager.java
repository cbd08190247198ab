// Stand-in for AndroidX WorkManager's WorkManagerImpl, named work.WorkManager by the code.
package work;

import android.content.Context;

public class WorkManager extends androidx.work.WorkManager {
    protected WorkManager(Context context) {
        super(context);
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context);
    }
}
