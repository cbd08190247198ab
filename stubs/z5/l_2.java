// Stand-in for AndroidX WorkManager's WakeLocks, named z5.l_2 by the code.
package z5;

import android.content.Context;
import android.os.PowerManager;

public final class l_2 {
    private l_2() {
    }

    /** newWakeLock */
    public static PowerManager.WakeLock a(Context context) {
        PowerManager manager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}
