// Stand-in for AndroidX WorkManager's SystemForegroundDispatcher (its intents), named x5.b_2 by the code.
package x5;

import android.content.Context;
import android.content.Intent;

/**
 * Only builds the start intent; WorkManager's dispatcher also handles intents and tracks
 * foreground work.
 */
public final class b_2 {
    public static final String m = "WM-SystemFgDispatcher";

    private b_2() {
    }

    /** createStartForegroundIntent */
    public static Intent a(Context context, y5.k_2 id, q5.n_2 info) {
        return new Intent(context, androidx.work.impl.foreground.SystemForegroundService.class)
                .setAction("ACTION_START_FOREGROUND")
                .putExtra("KEY_WORKSPEC_ID", id.a)
                .putExtra("KEY_GENERATION", id.b)
                .putExtra("KEY_NOTIFICATION_ID", info.a)
                .putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b)
                .putExtra("KEY_NOTIFICATION", info.c);
    }
}
