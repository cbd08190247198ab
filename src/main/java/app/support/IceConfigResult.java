package app.support;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import com.rennolia.app.service.SignalPollingService;

import java.util.List;

import app.battery.BackgroundWorkGuidance;
import app.battery.BackgroundWorkHealth;
import app.battery.OemFamily;
import app.chat2.ClassificationStore;
import app.motion.MotionSnapshot;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Helpers of the background-work settings flow (app.chat2.BackgroundTask 7 and 8): the list of
 * settings targets is built in a list builder and then frozen, and the health probe reads what
 * keeps the app's background work from running.
 */
public final class IceConfigResult {
    private IceConfigResult() {
    }

    /** A new, empty list builder. */
    public static ListBuilder newTargetList() {
        return new ListBuilder();
    }

    /** Freezes the builder: the same list, read-only from now on. */
    public static ListBuilder immutable(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }

    /** The array as a fixed-size list backed by it. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * What the system currently allows the app's background work: battery optimization, the
     * background restriction, notifications, the location and activity permissions, whether the
     * polling service runs, and the stored motion state with its last evidence. Values the app
     * does not record here (the last location upload, a diagnostic label) are null.
     */
    public static BackgroundWorkHealth probeBatteryOptimization(Context context) {
        Context app = context.getApplicationContext();
        String packageName = app.getPackageName();
        PowerManager powerManager = app.getSystemService(PowerManager.class);
        boolean exempt = powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName);
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        boolean restricted = Build.VERSION.SDK_INT >= 28 && activityManager != null && activityManager.isBackgroundRestricted();
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        boolean notificationsEnabled = notificationManager != null && notificationManager.areNotificationsEnabled()
                && (Build.VERSION.SDK_INT < 33 || granted(app, "android.permission.POST_NOTIFICATIONS"));
        boolean foregroundLocation = granted(app, "android.permission.ACCESS_FINE_LOCATION") || granted(app, "android.permission.ACCESS_COARSE_LOCATION");
        boolean backgroundLocation = foregroundLocation && (Build.VERSION.SDK_INT < 29 || granted(app, "android.permission.ACCESS_BACKGROUND_LOCATION"));
        // Before Android 10 activity recognition is no runtime permission.
        boolean activityAvailable = Build.VERSION.SDK_INT >= 29;
        boolean activityGranted = !activityAvailable || granted(app, "android.permission.ACTIVITY_RECOGNITION");
        MotionSnapshot motion = new ClassificationStore(app, 1).loadState();
        return new BackgroundWorkHealth(exempt, restricted, notificationsEnabled,
                new BackgroundWorkGuidance(familyOf(Build.MANUFACTURER), ""),
                foregroundLocation, backgroundLocation, activityGranted, activityAvailable,
                SignalPollingService.instance != null, motion.state,
                motion.lastEvidenceSource != null ? motion.lastEvidenceSource.name() : null,
                motion.lastActivityAtMs, null, null);
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The maker family by the manufacturer name; any other maker is GENERIC. */
    private static OemFamily familyOf(String manufacturer) {
        String name = manufacturer == null ? "" : manufacturer.trim().toLowerCase(java.util.Locale.ROOT);
        if (name.startsWith("samsung")) {
            return OemFamily.SAMSUNG;
        }
        if (name.startsWith("xiaomi") || name.startsWith("redmi") || name.startsWith("poco")) {
            return OemFamily.XIAOMI;
        }
        if (name.startsWith("oneplus")) {
            return OemFamily.ONEPLUS;
        }
        if (name.startsWith("nothing")) {
            return OemFamily.NOTHING;
        }
        return OemFamily.GENERIC;
    }
}
