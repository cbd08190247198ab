// Stand-in for AndroidX Core's NotificationCompat.Builder, named app.notify.NotificationBuilder by the code: builds a
// platform Notification from the fields set on it.
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Collects notification fields and copies them onto a platform Notification.Builder in build; of
 * the style only the big text is carried over, while NotificationCompat.BigTextStyle can also set
 * a big title and summary.
 */
public class NotificationBuilder {
    private final Context context;
    private final String channelId;
    /** Set on directly: small icon, flags, when. */
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String category;
    public int visibility;
    public int priority;
    public long timeoutAfterMillis;
    public boolean showWhen = true;
    public boolean silent;
    private BigTextNotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void setStyle(BigTextNotificationStyle style) {
        this.style = style;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // The two-argument platform constructor exists only from API 26, whereas
        // NotificationCompat.Builder also builds on older releases.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setVisibility(visibility)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (notification.icon != 0) {
            builder.setSmallIcon(notification.icon);
        }
        if (timeoutAfterMillis > 0) {
            builder.setTimeoutAfter(timeoutAfterMillis);
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        if (silent) {
            builder.setSilent(true);
        }
        return builder.setPriority(priority).build();
    }
}
