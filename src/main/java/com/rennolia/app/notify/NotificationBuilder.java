package com.rennolia.app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Collects the parts of a notification in fields and builds it on a channel. The notification
 * field carries what is set on it directly (small icon, when, delete intent).
 */
public final class NotificationBuilder {
    /** Texts longer than this are cut, so a huge text can't make the notification fail. */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public CharSequence subText;
    public String category;
    public int priority;
    public Notification publicVersion;
    public PendingIntent contentIntent;
    public boolean showWhen = true;
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitText(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) return text;
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    /** Sets or clears a Notification.FLAG_* bit (2 ongoing, 8 only alert once, 16 auto cancel). */
    public void setFlag(int flag, boolean on) {
        if (on) notification.flags |= flag;
        else notification.flags &= ~flag;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(subText)
                .setCategory(category)
                .setPriority(priority)
                .setPublicVersion(publicVersion)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (silent) {
            builder.setSound(null).setVibrate(null).setDefaults(0);
        }
        return builder.build();
    }
}
