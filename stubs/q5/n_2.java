// Stand-in for AndroidX WorkManager's ForegroundInfo, named q5.n_2 by the code.
package q5;

import android.app.Notification;

public class n_2 {
    /** notificationId */
    public final int a;
    /** foregroundServiceType */
    public final int b;
    /** notification */
    public final Notification c;

    public n_2(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
