/*
 * Posts a missed-call notification for one call. It does so only when the given account and device
 * match the current session, notifications are enabled and the call has an id. The channel is
 * created each time, and posting is skipped if that channel reports importance zero. The
 * notification opens the main activity on the call's contact, and dismissing it broadcasts to a
 * receiver. Both intents carry the same extras from extrasWriter. A generic public version hides
 * the peer's name. The boolean result is true only when the notify call is reached.
 */
package app.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rennolia.app.MainActivity;
import com.rennolia.app.call.MissedCallDismissReceiver;
import app.chat2.AccountSession;
import com.rennolia.app.functions.Action0;
import app.hashing.HashUtils;
import com.rennolia.app.notify.NotificationAccess;
import com.rennolia.app.notify.NotificationBuilder;
import com.rennolia.app.support.RetryHandler;
import com.rennolia.app.text.StringUtils;
import com.rennolia.app.util.Checks;
import com.klavsutshub.app.R;

public final class MissedCallNotifier implements Action0 {
    public final Context context;
    public final AccountSession account;
    public final AudioCallState call;
    public final String peerLabel;
    public final long timestamp;
    public final MissedCallAction extrasWriter;

    public MissedCallNotifier(Context context, AccountSession account, AudioCallState call, String peerLabel, long timestamp, MissedCallAction extrasWriter) {
        this.context = context;
        this.account = account;
        this.call = call;
        this.peerLabel = peerLabel;
        this.timestamp = timestamp;
        this.extrasWriter = extrasWriter;
    }

    @Override
    public final Object invoke() {
        AccountSession account = this.account;
        String accountId = account.accountId;
        Context context = this.context;
        AccountSession currentSession = HashUtils.currentSession(context);
        // The current session must match on both account id and device id. A notification for
        // another signed-in account or device is not shown.
        boolean sameAccount = Checks.areEqual(currentSession != null ? currentSession.accountId : null, accountId);
        boolean z = false;
        if (sameAccount && currentSession.deviceId.equals(account.deviceId) && new NotificationAccess(context).manager.areNotificationsEnabled()) {
            AudioCallState call = this.call;
            String callId = call.callId;
            if (callId != null) {
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                NotificationChannel notificationChannel = new NotificationChannel("klavsutshub-missed-calls-v1", "Пропущенные звонки", 3);
                notificationChannel.setDescription("Непринятые аудио- и видеозвонки");
                notificationChannel.setLockscreenVisibility(0);
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                // This is re-run for every missed call. An existing channel keeps the user's own
                // settings, which is why its importance is read back right after.
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationManager notificationManager2 = context.getSystemService(NotificationManager.class);
                NotificationChannel notificationChannel2 = notificationManager2.getNotificationChannel("klavsutshub-missed-calls-v1");
                // Proceeds when the channel can't be read back or has a non-zero importance. Only
                // a channel reporting importance zero blocks posting.
                if (notificationChannel2 == null || notificationChannel2.getImportance() != 0) {
                    // The key is built from the account and call ids and used as the notify tag
                    // with fixed id 4202. A repeat for the same call replaces its notification,
                    // while different calls show side by side.
                    String buildKey = RetryHandler.buildKey(accountId, callId);
                    String peerLabel = this.peerLabel;
                    Checks.requireParam(peerLabel, "peerLabel");
                    String requiredCallId = call.callId;
                    if (requiredCallId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String peerOwnerId = call.peerOwnerId;
                    // A missing peer owner id throws rather than posting a notification without a
                    // contact to open.
                    if (peerOwnerId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    MissedCallAction extrasWriter = this.extrasWriter;
                    // extrasWriter must belong to this same account and call. Otherwise
                    // IllegalArgumentException is thrown before any intent gets another call's
                    // extras.
                    if (!extrasWriter.accountId.equals(accountId) || !Checks.areEqual(extrasWriter.callId, requiredCallId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String text = call.mediaKind == MediaKind.VIDEO
                            ? "Пропущенный видеозвонок"
                            : "Пропущенный аудиозвонок";
                    // The data URI contains the account and call ids. The PendingIntents for
                    // different calls then stay distinct even though every one uses request code
                    // 0.
                    Intent intent = new Intent(context, MainActivity.class)
                            .setData(new Uri.Builder().scheme("blooming-k-missed-call").authority("open").appendPath(accountId)
                            .appendPath(requiredCallId).build()).putExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID", accountId)
                            .putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", peerOwnerId);
                    Checks.checkNotNull(intent);
                    // The same extras are written into both the tap intent and the dismiss intent.
                    extrasWriter.putExtrasInto(intent);
                    PendingIntent activity = PendingIntent.getActivity(context, 0, intent.addFlags(603979776), 201326592);
                    // This first notification is only the public version. It carries a generic
                    // title and text, with no peer label or media kind.
                    NotificationBuilder builder = new NotificationBuilder(context, "klavsutshub-missed-calls-v1");
                    builder.notification.icon = R.drawable.ic_launcher_foreground;
                    builder.title = NotificationBuilder.limitText("Blooming K");
                    builder.text = NotificationBuilder.limitText("Пропущенный звонок");
                    builder.priority = 1;
                    Notification build = builder.build();
                    Checks.checkExpression(build, "build(...)");
                    // The dismiss URI also includes the extras' device id, so dismissals for the
                    // same call on different devices map to different broadcasts.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0,
                            extrasWriter.putExtrasInto(new Intent(context, MissedCallDismissReceiver.class))
                            .setData(new Uri.Builder().scheme("blooming-k-missed-call").authority("dismiss")
                            .appendPath(accountId).appendPath(extrasWriter.deviceId).appendPath(requiredCallId).build()), 201326592);
                    NotificationBuilder builder2 = new NotificationBuilder(context, "klavsutshub-missed-calls-v1");
                    builder2.notification.icon = R.drawable.ic_launcher_foreground;
                    // A blank peer label falls back to the generic title.
                    builder2.title = NotificationBuilder.limitText(StringUtils.isBlank(peerLabel) ? "Blooming K" : peerLabel);
                    builder2.text = NotificationBuilder.limitText(text);
                    builder2.subText = NotificationBuilder.limitText("Blooming K");
                    builder2.category = "missed_call";
                    builder2.priority = 0;
                    builder2.publicVersion = build;
                    builder2.contentIntent = activity;
                    Notification notification = builder2.notification;
                    // The shown time is the runner-supplied timestamp, not the posting time.
                    notification.when = this.timestamp;
                    // The result turns true here, before build and notify. An exception from
                    // either still propagates rather than returning true.
                    z = true;
                    builder2.showWhen = true;
                    notification.deleteIntent = broadcast;
                    builder2.setFlag(16, true);
                    builder2.setFlag(8, true);
                    // Marked silent, and the channel itself was created with no sound and no
                    // vibration.
                    builder2.silent = true;
                    builder2.setFlag(2, false);
                    Notification build2 = builder2.build();
                    Checks.checkExpression(build2, "build(...)");
                    notificationManager2.notify(buildKey, 4202, build2);
                }
            }
        }
        return z;
    }
}
