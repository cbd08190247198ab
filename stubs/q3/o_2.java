// Stand-in for AndroidX Core's NotificationCompat.CallStyle, named q3.o_2 by the code
// (type 1 an incoming call, 2 an ongoing one).
package q3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class o_2 {
    public final int callType;
    public final d0_2 person;
    public final PendingIntent hangUpIntent;
    public final PendingIntent declineIntent;
    public final PendingIntent answerIntent;

    public o_2(int callType, d0_2 person, PendingIntent hangUpIntent, PendingIntent declineIntent, PendingIntent answerIntent) {
        this.callType = callType;
        this.person = person;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    Notification.Style toStyle(Context context) {
        android.app.Person caller = person.toPerson(context);
        // Any type other than 1, screening (3) included, becomes an ongoing call here, unlike
        // AndroidX Core's CallStyle.
        if (callType == 1) {
            return Notification.CallStyle.forIncomingCall(caller, declineIntent, answerIntent);
        }
        return Notification.CallStyle.forOngoingCall(caller, hangUpIntent);
    }
}
