package expiry;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.call.CallReadiness;

/** Checks of what the app may show. */
public final class ExpiryCalculator {
    /** Channel of ringing calls, as AudioCallForegroundService posts them. */
    public static final String CALL_CHANNEL_ID = "klavsutshub-audio-calls-v3";

    private ExpiryCalculator() {}

    /** The radix check of kotlin-stdlib's digit parsing: radix must be 2 to 36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** A value that the factory makes on first use (the call service's players). */
    public static m9.o_2 lazy(kotlin.jvm.functions.Function0<?> factory) {
        kotlin.Lazy<?> value = kotlin.LazyKt.lazy(factory);
        return new m9.o_2() {
            @Override public Object getValue() { return value.getValue(); }
            @Override public boolean isInitialized() { return value.isInitialized(); }
        };
    }

    /**
     * Whether an incoming call can take over the screen: notifications must be on, the call
     * channel (once created) must be allowed to pop up, and from Android 14 the app must be
     * allowed full-screen intents.
     */
    public static CallReadiness callReadiness(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null || !manager.areNotificationsEnabled()) return CallReadiness.NOTIFICATIONS_DISABLED;
        NotificationChannel channel = manager.getNotificationChannel(CALL_CHANNEL_ID);
        if (channel != null && channel.getImportance() < NotificationManager.IMPORTANCE_HIGH) {
            return CallReadiness.CALL_CHANNEL_BLOCKED;
        }
        if (Build.VERSION.SDK_INT >= 34 && !manager.canUseFullScreenIntent()) {
            return CallReadiness.FULL_SCREEN_INTENT_DENIED;
        }
        return CallReadiness.READY;
    }
}
