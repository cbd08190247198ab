package app.notifications;

import android.app.NotificationManager;
import android.content.Context;

import com.rennolia.app.support.RetryHandler;

/** Removes the call notifications that app.call.MissedCallNotifier posts. */
public final class CallNotifications {
    /** Notification id of every missed-call notification; the tag tells the calls apart. */
    public static final int MISSED_CALL_ID = 4202;

    private CallNotifications() {}

    public static void dismiss(Context context, String accountId, String callId) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) manager.cancel(RetryHandler.buildKey(accountId, callId), MISSED_CALL_ID);
    }
}
