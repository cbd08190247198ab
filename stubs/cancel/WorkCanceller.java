// Stand-in for AndroidX WorkManager's CancelWorkRunnable.cancel(workManagerImpl, workSpecId), named
// cancel.WorkCanceller by the code: hands the id on to the work manager.
package cancel;

import java.util.UUID;
import worker.WorkRuntime;

public final class WorkCanceller {
    private WorkCanceller() {
    }

    public static void cancel(WorkRuntime runtime, String workSpecId) {
        runtime.workManager.cancelWorkById(UUID.fromString(workSpecId));
    }
}
