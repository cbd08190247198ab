// Stand-in for AndroidX Core's NotificationCompat.Action, named q3.c_2 by the code.
package q3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import java.util.List;

public class c_2 {
    public final androidx.core.graphics.drawable.IconCompat icon;
    public final int iconRes;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public final List<f0_2> remoteInputs;
    public final boolean allowGeneratedReplies;

    public c_2(androidx.core.graphics.drawable.IconCompat icon, int iconRes, CharSequence title, PendingIntent intent, Bundle extras,
            List<f0_2> remoteInputs, boolean allowGeneratedReplies) {
        this.icon = icon;
        this.iconRes = iconRes;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }

    Notification.Action toAction(Context context) {
        Icon platformIcon = icon != null ? icon.toIcon(context) : iconRes != 0 ? Icon.createWithResource(context, iconRes) : null;
        Notification.Action.Builder builder = new Notification.Action.Builder(platformIcon, title, intent)
                .addExtras(extras == null ? new Bundle() : extras)
                .setAllowGeneratedReplies(allowGeneratedReplies);
        if (remoteInputs != null) {
            for (f0_2 input : remoteInputs) {
                // This stub takes the result key from the extras under "key", falling back to
                // "key_text_reply", and sets no label; AndroidX Core's RemoteInput keeps its own
                // result key, label and choices.
                builder.addRemoteInput(new android.app.RemoteInput.Builder(input.extras.getString("key", "key_text_reply"))
                        .addExtras(input.extras).build());
            }
        }
        return builder.build();
    }
}
