// Stand-in for AndroidX WorkManager's androidx.work.WorkManager, named app.workimpl.WorkManager by the code.
package app.workimpl;

import android.content.Context;

public class WorkManager extends androidx.work.WorkManager {
    protected WorkManager(Context context) {
        super(context);
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context);
    }
}
