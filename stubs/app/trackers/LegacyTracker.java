// Stand-in for WorkManager's NetworkStateTracker before API 28 (androidx.work.impl.constraints.trackers), named
// app.trackers.LegacyTracker by the code.
package app.trackers;

import android.content.Context;
import app.work.TaskExecutor;

public class LegacyTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public LegacyTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
