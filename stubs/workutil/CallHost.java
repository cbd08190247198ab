// Stand-in for AndroidX WorkManager's CancelWorkRunnable (forId), named workutil.CallHost by the code.
package workutil;

import java.util.UUID;

public final class CallHost {
    private CallHost() {
    }

    /** Cancels the work with this id. */
    public static void cancel(work.WorkManager workManager, String id) {
        workManager.cancelWorkById(UUID.fromString(id));
    }
}
