/*
 * Runs the signed-in app and its SignalPollingService together against a test server. signIn
 * registers alice and bob, links them, syncs alice and drains earlier service starts. It then
 * opens MainActivity and hands the starts the activity makes to a Robolectric service controller.
 * forwardServiceStarts has to be called again after anything that may start the service. post
 * sends bob's encrypted text as his device would, and open builds the intent that opens a contact.
 * close tears down the activity, forwards its last starts, then destroys the service and the
 * server.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import app.battery.SyncWorker;
import app.call.AudioCallState;
import app.call.CallDirection;
import app.call.CallState;
import app.call.MediaKind;
import app.call.MissedCallAction;
import app.call.MissedCallNotifier;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatCipher;
import app.chat2.KeyCrypto;
import app.chat2.MessageSender;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import com.rennolia.app.service.KlavsutsMessagingService;
import com.rennolia.app.service.SignalPollingService;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The open app and its polling service work on one state: the visible app starts the service, whose syncs and wakes
 * reach the screen; no chat notification while the app is in front; each notification opens its contact and tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OneStateScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServerCalls backend;
    private AccountSession alice, bob;
    private MainActivityScreen screen;
    /**
     * Created on the first polling start and reused for later ones, so the service keeps its state
     * across commands.
     */
    private ServiceController<SignalPollingService> service;
    /**
     * The last start id handed to the service; each command gets the next one, beginning at 1.
     */
    private int startId;

    @Before
    public void signIn() throws Exception {
        backend = new ServerCalls();
        devicekeys.AndroidKeyStore.install();
        alice = ContactScreenChatTest.register("alice");
        bob = ContactScreenChatTest.register("bob");
        backend.link(alice, bob);
        new SyncWorker(10, new AccountSessionStore(app), alice).a();
        // Drains starts made before the activity exists, so the forwarding below sees only what
        // the open app starts.
        while (shadowOf(app).getNextStartedService() != null) { }
        screen = new MainActivityScreen();
        // The host runs the service that the visible app starts.
        forwardServiceStarts();
        assertTrue("the open app started no polling", service != null);
        screen.await(() -> screen.host.dump().contains("CONNECTED") && screen.host.dump().contains("bob"));
    }

    @After
    public void close() {
        if (screen != null) screen.close();
        // Forwards starts issued while the activity closed, before the service is destroyed.
        forwardServiceStarts();
        if (service != null) service.destroy();
        backend.close();
    }

    /** What the app asked of the polling service goes to it, as the system hands it on. */
    private void forwardServiceStarts() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (!SignalPollingService.class.getName().equals(started.getComponent().getClassName())) continue;
            // The first polling intent creates the service; later intents go to the same instance
            // with startCommand and the next start id.
            service = service == null ? Robolectric.buildService(SignalPollingService.class, started).create() : service.withIntent(started);
            service.startCommand(0, ++startId);
        }
    }

    /** bob's encrypted text to alice, as bob's device posts it. */
    private void post(String text) throws Exception {
        // The key is derived from bob's private key and alice's public key, as on bob's side of
        // the chat.
        byte[] key = KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64);
        // The operation id is op- plus the text's hash, so posting the same text twice reuses one
        // id; the status callback ignores its argument.
        new MessageSender(backend.base, status -> kotlin.Unit.INSTANCE)
                .sendMessage(bob, alice.accountId, new ChatCipher(key, true).encrypt(text), "op-" + text.hashCode(), null, null);
    }

    private Intent open(String ownerId) {
        // The extras ask MainActivity to open the contacts screen at the given owner id; tests add
        // tab and data extras on top.
        return new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.rennolia.app.OPEN_CONTACTS", true).putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", ownerId);
    }

    private void awaitRealtime() throws Exception {
        // Waits for the service's static instance to hold a realtime socket before the test makes
        // server changes that should reach the app.
        screen.await(() -> SignalPollingService.instance != null && SignalPollingService.instance.realtimeSocket != null);
    }

    /** With the app open, an update offer, a message and a contact request show on the screen by themselves. */
    @Test
    public void serverChangesReachTheOpenScreen() throws Exception {
        awaitRealtime();
        // A release with version code 999999 is published first, so the push below names a version
        // the server knows.
        backend.server.publishRelease(999_999, "9.9.9", backend.base + "/releases/next.apk", "00", false, "notes");
        Bundle push = new Bundle();
        push.putString("type", "app_update");
        push.putString("version_code", "999999");
        push.putString("version_name", "9.9.9");
        // The app_update push is handed to a freshly created messaging service.
        Robolectric.buildService(KlavsutsMessagingService.class).create().get().onMessageReceived(new x8.RemoteMessage(push));
        // Handling the push may start the polling service, so its starts are forwarded before
        // waiting for the install control.
        forwardServiceStarts();
        screen.await(() -> screen.host.dump().contains("app-update-install"));

        // The conversation with bob opens before he posts, so his message appears in it.
        screen.controller.newIntent(open(bob.accountId));
        post("Ты дома?");
        screen.await(() -> screen.host.dump().contains("Ты дома?"));
        AccountSession carol = ContactScreenChatTest.register("carol");
        // Carol's request to alice should raise the request banner to 1 without any press.
        backend.call("POST", "/v1/contacts/" + alice.accountId + "/request", carol.deviceToken, new JSONObject().put("expected_revision", 0));
        screen.await(() -> screen.host.dump().contains("Запросы в контакты: 1"));
    }

    /** No chat notification for the conversation open in front; once the app has left, the message is notified and the notification opens its conversation. */
    @Test
    public void chatIsNotifiedOnlyOutsideTheAppAndOpensItsConversation() throws Exception {
        awaitRealtime();
        screen.controller.newIntent(open(bob.accountId));
        post("Первое");
        screen.await(() -> screen.host.dump().contains("Первое"));
        // An extra second of main-looper time lets any delayed notification post before checking
        // that id 4103 is absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("a chat notification while its conversation is open", null, shadowOf(manager).getNotification(4103));

        // Pausing and stopping puts the app in the background; any starts this triggers are
        // forwarded so the service sees the change.
        screen.controller.pause().stop();
        forwardServiceStarts();
        post("Второе");
        screen.await(() -> shadowOf(manager).getNotification(4103) != null);
        Notification notification = shadowOf(manager).getNotification(4103);
        assertEquals("Второе", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        screen.controller.start().resume();
        screen.controller.newIntent(open(bob.accountId).putExtra("com.rennolia.app.OPEN_TRACKING", true));
        // Opening bob's tracking tab first gives the next step something to undo: the notification
        // has to move the screen away from it.
        screen.await(() -> screen.host.dump().contains("Передача не идёт"));
        // The notification's saved content intent is delivered as if tapped; the tracking text
        // must go and the second message must show.
        screen.controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        screen.await(() -> screen.host.dump().contains("Второе") && !screen.host.dump().contains("Передача не идёт"));
    }

    /** The PTT notification opens the contact's PTT tab, the radar alert its tracking tab, the missed call its conversation. */
    @Test
    public void notificationsOpenTheirContactAndTab() throws Exception {
        // As app.chat2.SignalWorkContinuation (kind 15) builds the PTT notification's intent.
        screen.controller.newIntent(open(bob.accountId).setData(android.net.Uri.parse("blooming-k://ptt/" + alice.accountId + "/" + alice.deviceId + "/" + bob.accountId))
                .putExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID", alice.accountId).putExtra("com.rennolia.app.EXPECTED_DEVICE_ID", alice.deviceId)
                .putExtra("com.rennolia.app.OPEN_PTT", true));
        // This text shows once bob's PTT tab is open.
        screen.await(() -> screen.host.dump().contains("PTT-сообщений нет"));
        // As app.tracking.RadarManager builds the radar alert's intent.
        screen.controller.newIntent(open(bob.accountId).putExtra("com.rennolia.app.OPEN_TRACKING", true)
                .putExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID", alice.accountId).putExtra("com.rennolia.app.EXPECTED_DEVICE_ID", alice.deviceId)
                .setData(android.net.Uri.parse("beacon://radar/session-1")));
        screen.await(() -> screen.host.dump().contains("Передача не идёт"));
        // The missed-call notification that app.call.MissedCallNotifier posts.
        String callId = java.util.UUID.randomUUID().toString();
        AudioCallState call = new AudioCallState(CallState.ENDED, callId, bob.accountId, bob.deviceId,
                CallDirection.INCOMING, MediaKind.AUDIO, 1_000L, 0);
        // The notifier is invoked directly with an ended incoming audio call from bob, which posts
        // a notification titled bob.
        new MissedCallNotifier(app, alice, call, "bob", System.currentTimeMillis(),
                new MissedCallAction(alice.accountId, alice.deviceId, callId, java.util.UUID.randomUUID().toString())).invoke();
        Notification missed = null;
        // Among the active notifications, the one with a content intent and the title bob is
        // taken; a later match replaces an earlier one.
        for (android.service.notification.StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (posted.getNotification().contentIntent != null && "bob".contentEquals(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE))) missed = posted.getNotification();
        }
        assertNotNull("no missed-call notification", missed);
        screen.controller.newIntent(shadowOf(missed.contentIntent).getSavedIntent());
        // The missed call must leave tracking and land on bob's conversation, where the PTT tab
        // and the composer both show.
        screen.await(() -> !screen.host.dump().contains("Передача не идёт") && screen.host.dump().contains("contact-tab-ptt")
                && screen.host.dump().contains("chat-composer-send"));
    }
}
