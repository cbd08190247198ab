package app.sync;

import android.content.Context;

import app.alert.PollingServiceController;

/**
 * What a notification switch runs after it stored a new value: the polling service refreshes
 * (or, in bounded mode, drops) its status notification for the new settings.
 */
public final class NotificationSync {
    private NotificationSync() {
    }

    /** checkMessage is the null-check message for the application context taken from context. */
    public static void refresh(Context context, String checkMessage) {
        Context applicationContext = context.getApplicationContext();
        ba.Intrinsics.checkNotNullExpressionValue(applicationContext, checkMessage);
        PollingServiceController.INSTANCE.onNotificationSettingsChanged(applicationContext);
    }
}
