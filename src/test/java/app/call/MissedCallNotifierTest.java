/*
 * Posts a missed-call notification for an ended incoming call and sends its delete intent as a
 * broadcast. The notification is expected to disappear. The session, device keys and sync setup
 * run first, so the notifier finds a signed-in account with keys.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import app.chat2.AccountSession;
import com.rennolia.app.call.MissedCallDismissReceiver;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14, missed call: the notifier posts the missed call; dismissing it goes through the dismiss receiver and removes it. */
@RunWith(RobolectricTestRunner.class)
public class MissedCallNotifierTest {
    @Test
    public void missedCallIsShownAndDismissRemovesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        AccountSession alice = new AccountSession("acc-alice", "alice", "dev_alice", "token", "", "", 2, null, null);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        String callId = UUID.randomUUID().toString();
        // An ENDED, INCOMING call is the state the notifier treats as missed here.
        AudioCallState call = new AudioCallState(CallState.ENDED, callId, "acc-bob", "dev_bob", CallDirection.INCOMING,
                MediaKind.AUDIO, 1_000L, 0);
        MissedCallAction action = new MissedCallAction("acc-alice", "dev_alice", callId, UUID.randomUUID().toString());

        // invoke() returns Object, and Boolean.TRUE is the only sign that a notification was
        // posted.
        Object shown = new MissedCallNotifier(app, alice, call, "Bob", System.currentTimeMillis(), action).invoke();
        assertEquals(Boolean.TRUE, shown);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bob", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The delete intent fires when the user clears the notification. It must target the
        // dismiss receiver, or clearing would leave the call unhandled.
        Intent dismiss = shadowOf(posted.deleteIntent).getSavedIntent();
        assertEquals(MissedCallDismissReceiver.class.getName(), dismiss.getComponent().getClassName());
        app.sendBroadcast(dismiss);
        // Up to 100 rounds of idling the main looper and sleeping 20 ms give about 2 s for the
        // removal to land, in case the receiver finishes its work after the broadcast returns.
        for (int i = 0; i < 100 && !shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
