// Stand-in for WorkManager's broadcast-receiver constraint trackers (androidx.work.impl.constraints.trackers:
// kind 0 BatteryChargingTracker, 1 BatteryNotLowTracker, 2 StorageNotLowTracker), named
// app.trackers.BroadcastTracker by the code.
package app.trackers;

import android.content.Context;
import app.work.TaskExecutor;

public class BroadcastTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final int kind;

    public BroadcastTracker(Context context, TaskExecutor taskExecutor, int kind) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }
}
