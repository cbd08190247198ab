package app.alert;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The notification settings (system notifications for messages, signals and app updates,
 * heads-up banner, overlay card, quick reply, message preview), kept in shared preferences.
 * The overlay card starts off because it needs the draw-over-apps permission; the rest start on.
 */
public final class NotificationPrefs {
    public static final String SYSTEM_NOTIFICATIONS = "message-system-notifications-v1";
    public static final String HEADS_UP_BANNER = "message-heads-up-banner-v1";
    public static final String OVERLAY_CARD = "message-overlay-card-v1";
    public static final String QUICK_REPLY = "message-quick-reply-v1";
    public static final String MESSAGE_PREVIEW = "message-preview-v1";
    public static final String SIGNAL_SYSTEM_NOTIFICATIONS = "signal-system-notifications-v1";
    public static final String APP_UPDATE_NOTIFICATIONS = "app-update-notifications-v1";

    public final SharedPreferences preferences;

    public NotificationPrefs(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("klavsutshub-notifications-v1", Context.MODE_PRIVATE);
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Stores one option (the overlay card's switch). */
    public final void saveOption(String key, boolean value) {
        putBoolean(key, value);
    }

    /** The settings as they are now. */
    public final MessageNotificationOptions current() {
        return new MessageNotificationOptions(
                preferences.getBoolean(SYSTEM_NOTIFICATIONS, true),
                preferences.getBoolean(HEADS_UP_BANNER, true),
                preferences.getBoolean(OVERLAY_CARD, false),
                preferences.getBoolean(QUICK_REPLY, true),
                preferences.getBoolean(MESSAGE_PREVIEW, true),
                preferences.getBoolean(SIGNAL_SYSTEM_NOTIFICATIONS, true),
                preferences.getBoolean(APP_UPDATE_NOTIFICATIONS, true));
    }
}
