// Stand-in for AndroidX Core's NotificationCompat.BigTextStyle, named app.notify.BigTextNotificationStyle by the code.
package app.notify;

public class BigTextNotificationStyle {
    public CharSequence bigText;
}
