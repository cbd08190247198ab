package platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Whether the app may post notifications, and the importance of its update channel. */
public final class NotificationAccess {
    /** The channel of the app-update notifications. */
    public static final String UPDATE_CHANNEL = "klavsutshub-updates-v1";

    private final boolean enabled;
    /** The channel's importance, or null when the channel does not exist (yet). */
    public final Integer channelImportance;

    public NotificationAccess(boolean enabled, Integer channelImportance) {
        this.enabled = enabled;
        this.channelImportance = channelImportance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static NotificationAccess status(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return new NotificationAccess(false, null);
        }
        Integer importance = null;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = manager.getNotificationChannel(UPDATE_CHANNEL);
            if (channel != null) {
                importance = channel.getImportance();
            }
        }
        return new NotificationAccess(manager.areNotificationsEnabled(), importance);
    }
}
