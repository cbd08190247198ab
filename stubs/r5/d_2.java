// Stand-in for AndroidX WorkManager's Processor (the running workers), named r5.d_2 by the code.
package r5;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    /** The log tag. */
    public static final String l = "WM-Processor";
    /** The foreground wake lock, once taken. */
    public PowerManager.WakeLock a;
    public final Context b;
    /** Workers running in the foreground, by work spec id. */
    public final Map<String, Object> f = new HashMap<>();
    /** Enqueued workers, by work spec id. */
    public final Map<String, Object> g = new HashMap<>();
    /** The lock. */
    public final Object k = new Object();

    public d_2(Context context) {
        this.b = context;
    }
}
