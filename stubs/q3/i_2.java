// Stand-in for AndroidX Core's NotificationCompat.Builder, named q3.i_2 by the code: builds a platform Notification.
package q3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import java.util.ArrayList;

public class i_2 {
    private final Context context;
    private final String channelId;
    /** The notification being built (icon, flags, when). */
    public final Notification z = new Notification();
    /** actions */
    public final ArrayList<c_2> b = new ArrayList<>();
    /** persons */
    public final ArrayList<d0_2> c = new ArrayList<>();
    /** contentTitle */
    public CharSequence e;
    /** contentText */
    public CharSequence f;
    /** contentIntent */
    public PendingIntent g;
    /** fullScreenIntent */
    public PendingIntent h;
    /** number */
    public int j;
    /** priority */
    public int k;
    /** subText */
    public CharSequence n;
    /** category */
    public String p;
    /** visibility */
    public int s;
    /** publicVersion */
    public Notification t;
    /** badgeIconType */
    public int v;
    /** foregroundServiceBehavior */
    public int x;
    /** silent */
    public boolean A;
    private Object style;

    public i_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        z.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /** setFlag */
    public void d(int mask, boolean value) {
        if (value) {
            z.flags |= mask;
        } else {
            z.flags &= ~mask;
        }
    }

    /** setStyle */
    public void f(Object style) {
        this.style = style;
    }

    /** addAction */
    public void a(int icon, PendingIntent intent, CharSequence title) {
        b.add(new c_2(null, icon, title, intent, null, null, true));
    }

    /** build */
    public Notification b() {
        // Of z, only when, icon and the flag bits are read here; AndroidX Core also copies fields
        // such as sound, vibration, lights and deleteIntent from its notification.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(z.when)
                .setContentTitle(e)
                .setContentText(f)
                .setSubText(n)
                .setContentIntent(g)
                .setNumber(j)
                .setCategory(p)
                .setVisibility(s)
                .setPublicVersion(t)
                .setBadgeIconType(v)
                .setForegroundServiceBehavior(x)
                .setOngoing((z.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((z.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((z.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (z.icon != 0) {
            builder.setSmallIcon(z.icon);
        }
        if (h != null) {
            builder.setFullScreenIntent(h, (z.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        for (d0_2 person : c) {
            builder.addPerson(person.toPerson(context));
        }
        for (c_2 action : b) {
            builder.addAction(action.toAction(context));
        }
        // Only BigText, Messaging and Call styles reach the platform builder here, and any other
        // style object is dropped; AndroidX Core applies every NotificationCompat style.
        if (style instanceof g_2) {
            builder.setStyle(((g_2) style).toStyle(context));
        } else if (style instanceof v_2) {
            builder.setStyle(((v_2) style).toStyle(context));
        } else if (style instanceof o_2) {
            builder.setStyle(((o_2) style).toStyle(context));
        }
        if (A) {
            builder.setSilent(true);
        }
        @SuppressWarnings("deprecation")
        Notification notification = builder.setPriority(k).build();
        return notification;
    }
}
