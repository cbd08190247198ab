package compat;

import android.app.ActivityOptions;
import android.os.Build;

/** Version-dependent ActivityOptions settings. */
public final class CacheEntry {
    private CacheEntry() {}

    /** Lets a PendingIntent start its activity from the background, where Android has the setting (API 34+). */
    public static void applyBackgroundStart(ActivityOptions options, int mode) {
        if (Build.VERSION.SDK_INT >= 34) options.setPendingIntentBackgroundActivityStartMode(mode);
    }
}
