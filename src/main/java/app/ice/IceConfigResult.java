package app.ice;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Device facts read for uploads and the settings screens. */
public final class IceConfigResult {
    private IceConfigResult() {
    }

    /** The name the user gave the device, or manufacturer and model when there is none. */
    public static String deviceDisplayName(Context context) {
        String name = null;
        try {
            name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        } catch (RuntimeException ignored) {
            // Some devices refuse the read; the model name is used instead.
        }
        if (name == null || name.trim().isEmpty()) {
            name = Build.MANUFACTURER + " " + Build.MODEL;
        }
        return name.trim();
    }

    /** Whether exact alarms may be scheduled; before Android 12 they always may. */
    public static Boolean readExactAlarmStatus(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return Boolean.TRUE;
        }
        AlarmManager manager = context.getSystemService(AlarmManager.class);
        return manager != null && manager.canScheduleExactAlarms();
    }
}
