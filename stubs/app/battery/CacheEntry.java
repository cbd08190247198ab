// Stand-in for the activity options helper of AndroidX text classification (named app.battery.CacheEntry by the
// code): prepareOptions lets a pending intent that the options go with start its activity from the background.
package app.battery;

public final class CacheEntry {
    private CacheEntry() {
    }

    public static android.app.ActivityOptions prepareOptions(android.app.ActivityOptions options) {
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
