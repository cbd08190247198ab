// Stand-in for AndroidX Core's NotificationCompat.Action.Builder, named q3.b_2 by the code.
package q3;

import android.app.PendingIntent;
import android.os.Bundle;
import java.util.List;

public class b_2 {
    /** allowGeneratedReplies */
    public boolean a;
    /** remoteInputs */
    public List g;
    /** The connection pool, where the code names Room's connection manager by this name (TaskRunner closes it). */
    public Object f;
    private final androidx.core.graphics.drawable.IconCompat icon;
    private final CharSequence title;
    private final PendingIntent intent;
    private final Bundle extras;

    public b_2(androidx.core.graphics.drawable.IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
    }

    /** build */
    @SuppressWarnings("unchecked")
    public c_2 b() {
        return new c_2(icon, 0, title, intent, extras, (List<f0_2>) g, a);
    }
}
