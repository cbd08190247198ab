// Stand-in for AndroidX Core's NotificationCompat.MessagingStyle, named q3.v_2 by the code.
package q3;

import android.app.Notification;
import android.content.Context;
import java.util.ArrayList;

public class v_2 {
    public final d0_2 user;
    /** messages */
    public final ArrayList<u_2> b = new ArrayList<>();

    public v_2(d0_2 user) {
        this.user = user;
    }

    /**
     * No conversation title or group flag is kept; messages go to the platform style in list
     * order.
     */
    Notification.Style toStyle(Context context) {
        Notification.MessagingStyle style = new Notification.MessagingStyle(user.toPerson(context));
        for (u_2 message : b) {
            style.addMessage(new Notification.MessagingStyle.Message(message.text, message.timestamp,
                    message.person == null ? null : message.person.toPerson(context)));
        }
        return style;
    }
}
