/*
 * Seven notification switches fixed at construction; NotificationPrefs.current() fills them from
 * preferences, defaulting overlayCard to false and the rest to true.
 */
package app.alert;

/** The user's notification choices as one snapshot (see NotificationPrefs for the stored keys). */
public final class MessageNotificationOptions {
    public final boolean systemNotifications;
    public final boolean headsUpBanner;
    /**
     * Stays false until the user turns it on, since current() reads it with a false default.
     */
    public final boolean overlayCard;
    public final boolean quickReply;
    public final boolean messagePreview;
    public final boolean signalSystemNotifications;
    public final boolean appUpdateNotifications;

    /**
     * All seven parameters are booleans, so swapped arguments still compile; pass them in field
     * order, as current() does.
     */
    public MessageNotificationOptions(boolean systemNotifications, boolean headsUpBanner, boolean overlayCard, boolean quickReply,
                                      boolean messagePreview, boolean signalSystemNotifications, boolean appUpdateNotifications) {
        this.systemNotifications = systemNotifications;
        this.headsUpBanner = headsUpBanner;
        this.overlayCard = overlayCard;
        this.quickReply = quickReply;
        this.messagePreview = messagePreview;
        this.signalSystemNotifications = signalSystemNotifications;
        this.appUpdateNotifications = appUpdateNotifications;
    }
}
