// Stand-in for kotlin.ResultKt (under the name app.results.ResultKt); the app's own helpers under this name are added by their owners.
package app.results;

public final class ResultKt {
    private ResultKt() {}

    /** createFailure(exception) */
    public static Object wrapFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The app's own check under this name (the same as app.util.ResultKt.canUseMotionClassification): activity
     * classification may be used when ACTIVITY_RECOGNITION is granted (or not needed before API 29) and its
     * availability has not been confirmed as false in "blooming-k-motion-classification-v1".
     */
    public static boolean isRecoverable(android.content.Context context) {
        android.content.Context applicationContext = context.getApplicationContext();
        boolean granted = android.os.Build.VERSION.SDK_INT < 29
                || applicationContext.checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") == 0;
        android.content.SharedPreferences preferences = applicationContext.getSharedPreferences("blooming-k-motion-classification-v1", 0);
        boolean confirmedUnavailable = preferences.getBoolean("confirmed", false) && !preferences.getBoolean("available", false);
        return granted && !confirmedUnavailable;
    }
}
