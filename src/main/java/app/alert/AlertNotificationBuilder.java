/*
 * Builds the Android Notification for one incoming chat message from an IncomingMessageAlert, the
 * display options, the user's own display name and two PendingIntents. The method first builds a
 * public notification that holds only fixed text. It then builds the full notification with a
 * messaging style, links the public one to it and, when conditions allow, adds an inline reply
 * action. The class keeps only its Context, so one instance can build any number of notifications.
 */
package app.alert;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.klavsutshub.app.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class AlertNotificationBuilder {
    public final Context context;

    public AlertNotificationBuilder(Context context) {
        this.context = context;
    }

    public final Notification buildMessageNotification(IncomingMessageAlert alert, MessageNotificationOptions options, String selfDisplayName, PendingIntent contentIntent, PendingIntent replyIntent, boolean muted) {
        ba.k_2.f(alert, "alert");
        String senderLabel = alert.senderLabel;
        // headsUpBanner picks between two fixed channel ids, and the same id is used for both the
        // public build and the full build below.
        String channelId = options.headsUpBanner ? "klavsutshub-chat-v2" : "klavsutshub-chat-quiet-v1";
        String messageText;
        if (options.messagePreview) {
            messageText = alert.preview;
        } else {
            // With previews off, this fixed placeholder replaces alert.preview both as the content
            // text and as the messaging-style entry, so the preview never enters the notification.
            messageText = "Новое сообщение";
        }

        // selfPerson carries only the user's display name in field a. otherPerson below also
        // carries the sender owner id in field c.
        q3.d0_2 selfPerson = new q3.d0_2();

        selfPerson.a = selfDisplayName;
        selfPerson.b = null;
        selfPerson.c = null;
        selfPerson.d = false;

        String senderOwnerId = alert.senderOwnerId;
        q3.d0_2 otherPerson = new q3.d0_2();
        otherPerson.a = senderLabel;
        otherPerson.b = null;
        otherPerson.c = senderOwnerId;
        otherPerson.d = false;

        Context context = this.context;

        // The public build uses only fixed strings and no sender data. It becomes notifBuilder.t
        // further down, so that linked notification contains neither the sender label nor the
        // message text.
        q3.i_2 builder = new q3.i_2(context, channelId);
        builder.z.icon = R.drawable.ic_notification_status;
        builder.e = q3.i_2.c("Новое сообщение Blooming K");
        builder.f = q3.i_2.c("Откройте приложение, чтобы прочитать");
        builder.p = "msg";
        builder.s = 1;
        Notification publicNotification = builder.b();
        ba.k_2.e(publicNotification, "build(...)");

        q3.i_2 notifBuilder = new q3.i_2(context, channelId);
        notifBuilder.z.icon = R.drawable.ic_notification_status;
        notifBuilder.e = q3.i_2.c(senderLabel);
        notifBuilder.f = q3.i_2.c(messageText);

        q3.v_2 messagingStyle = new q3.v_2(selfPerson);

        long time = System.currentTimeMillis();
        q3.u_2 message = new q3.u_2(messageText, time, otherPerson);
        ArrayList arrayList = messagingStyle.b;
        arrayList.add(message);

        if (arrayList.size() > 25) {
            arrayList.remove(0);
        }

        notifBuilder.f(messagingStyle);
        notifBuilder.g = contentIntent;

        notifBuilder.p = "msg";
        notifBuilder.k = options.headsUpBanner ? 1 : 0;
        notifBuilder.s = 0;
        notifBuilder.t = publicNotification;

        notifBuilder.d(16, true);

        // Counts below 1, including 0 and negative values, are raised to 1. For example, an alert
        // with unreadCount 0 is built with 1.
        int unreadCount = alert.unreadCount;
        if (unreadCount < 1) {
            unreadCount = 1;
        }

        notifBuilder.j = unreadCount;
        notifBuilder.v = 1;
        // The muted value goes into flag 8 in both cases. Field A is set only when muted is true;
        // otherwise it keeps its initial value.
        notifBuilder.d(8, muted);

        if (muted) {
            notifBuilder.A = true;
        }

        // The reply action needs all three: quick reply enabled, a non-null sender public key and
        // a non-null reply intent. If any one is missing, no action is added.
        if (options.quickReply && alert.senderPublicKey != null && replyIntent != null) {
            // Inline reply action with a remote input
            HashSet allowedDataTypes = new HashSet();
            Bundle extras = new Bundle();
            q3.f0_2 remoteInput = new q3.f0_2(extras, allowedDataTypes);

            q3.b_2 actionBuilder = new q3.b_2(
                    IconCompat.a(null, "", R.drawable.ic_notification_status),
                    "Ответить",
                    replyIntent,
                    new Bundle()
            );

            // The remote input is placed in a new list in field g before b() creates the action,
            // so the action is built with it attached.
            actionBuilder.g = new ArrayList();
            ((ArrayList) actionBuilder.g).add(remoteInput);

            actionBuilder.a = true;
            q3.c_2 action = actionBuilder.b();

            notifBuilder.b.add(action);
        }

        Notification notification = notifBuilder.b();
        ba.k_2.e(notification, "build(...)");
        return notification;
    }
}
