// Stand-in for AndroidX Core's NotificationCompat.BigTextStyle, named q3.g_2 by the code.
package q3;

import android.app.Notification;
import android.content.Context;

public class g_2 {
    /** bigText */
    public CharSequence b;

    Notification.Style toStyle(Context context) {
        return new Notification.BigTextStyle().bigText(b);
    }
}
