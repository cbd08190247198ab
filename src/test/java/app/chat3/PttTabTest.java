/*
 * Exercises push-to-talk through the real MainActivity screen. A test microphone feeds each
 * AudioRecord one second of 16 kHz tone and keeps a count in heard. This lets a test wait until a
 * capture has delivered all 16000 samples before releasing the button, then poll the server inbox
 * for the message. Receive tests fill the inbox with PttReceiveTest.sendPtt. They play messages
 * from the tab, from a notification intent and from a push to the closed app, and check
 * listened_at_utc on the server. The last test opens the storage sheet, clears it and closes it.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import app.chat2.AccountSession;
import backend.ServerCalls;
import com.rennolia.app.service.KlavsutsMessagingService;
import com.rennolia.app.service.SignalPollingService;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Jobs 9 and 10 from a contact's PTT tab in MainActivity: holding the button records and releasing it sends the
 * message to the contact's inbox, each time; a received message played from the tab is listened on the server, and so is
 * the newest of those pushed to the closed app, once its notification opens the tab. Job 31 from the same tab: its received messages' storage lists what this phone keeps and clears it. The conversation holds
 * the same hold-to-talk button.
 */
@RunWith(RobolectricTestRunner.class)
public class PttTabTest {
    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    /** Alice and Bob linked, and Alice signed in with the microphone allowed and giving sound. */
    private static AccountSession[] aliceTalksToBob(ServerCalls backend) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        // Granting RECORD_AUDIO lets the app record from the test microphone set up next.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone();
        AccountSession alice = registered("alice"), bob = registered("bob");
        backend.link(alice, bob);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        return new AccountSession[] {alice, bob};
    }

    @Test
    public void holdAndReleaseSendsEachRecording() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession[] pair = aliceTalksToBob(backend);
            AccountSession alice = pair[0], bob = pair[1];
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // bob's radar entry opens his conversation; its bottom bar leads to the PTT tab.
                screen.press("radar-contact-" + bob.accountId, "contact-tab-ptt");
                screen.press("contact-tab-ptt", "ptt-hold-to-talk");
                // Two rounds show the button works again after a send; each round first waits for
                // the idle hint to return.
                for (int sent = 1; sent <= 2; sent++) {
                    screen.await(() -> screen.host.dump().contains("Удерживайте кнопку для записи"));
                    // heard is reset so the wait below counts this capture's samples and not the
                    // previous round's 16000.
                    heard.set(0);
                    assertTrue(screen.host.press("ptt-hold-to-talk"));
                    // Releasing only after all 16000 samples were read means the capture holds the
                    // whole second of tone.
                    screen.await(() -> screen.host.dump().contains("Говорите · отпустите для отправки") && heard.get() == 16000);
                    assertTrue(screen.host.release("ptt-hold-to-talk"));
                    // count copies the loop variable, which the lambda cannot capture because it
                    // is not effectively final.
                    int count = sent;
                    screen.await(() -> inbox(backend, alice, bob).length() == count);
                }
                JSONArray inbox = inbox(backend, alice, bob);
                for (int i = 0; i < 2; i++) assertEquals(alice.accountId, inbox.getJSONObject(i).getString("sender_owner_id"));
            }
        }
    }

    @Test
    @Config(shadows = SampleTakingAudioTrack.class)
    public void receivedMessagesPlayFromTheTabAndTheNotificationAndAreListened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = registered("alice"), bob = registered("bob");
            backend.link(alice, bob);
            // Two messages from the sender sit unlistened in the recipient's inbox before the
            // screen opens.
            PttReceiveTest.sendPtt(app, alice, bob);
            PttReceiveTest.sendPtt(app, alice, bob);
            String first = inbox(backend, alice, bob).getJSONObject(0).getString("message_id");
            String second = inbox(backend, alice, bob).getJSONObject(1).getString("message_id");
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + alice.accountId, "contact-tab-ptt");
                screen.press("contact-tab-ptt", "ptt-message-" + second);
                // Splitting the dump on the new-message marker gives one more piece than there are
                // markers, so 3 means both messages show as new and 2 below means one does.
                screen.await(() -> screen.host.dump().contains("ptt-message-" + first) && screen.host.dump().split("· новое").length == 3);
                assertTrue(screen.host.click("ptt-message-" + first));
                screen.await(() -> listened(backend, alice, bob, first) && screen.host.dump().split("· новое").length == 2);
                // Playing one message does not mark the other listened.
                assertFalse(listened(backend, alice, bob, second));

                // The PTT notification's intent (app.chat2.SignalWorkContinuation) plays the message not yet listened to.
                screen.press("contact-header-back", "chat-composer-send");
                // The extras name the expected account and device and ask to open the sender's
                // contact on its PTT tab and play.
                screen.controller.newIntent(new android.content.Intent(app, com.rennolia.app.MainActivity.class)
                        .putExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID", bob.accountId).putExtra("com.rennolia.app.EXPECTED_DEVICE_ID", bob.deviceId)
                        .putExtra("com.rennolia.app.OPEN_CONTACTS", true).putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", alice.accountId)
                        .putExtra("com.rennolia.app.OPEN_PTT", true).putExtra("com.rennolia.app.PLAY_PTT", true));
                // Played means the server holds the second message as listened and no new marker
                // remains on screen.
                java.util.function.BooleanSupplier played = () -> listened(backend, alice, bob, second) && !screen.host.dump().contains("· новое");
                // Decoding and playing take their time on a busy machine.
                for (int tries = 0; tries < 3 && !played.getAsBoolean(); tries++) Thread.sleep(1000);
                screen.await(played);
            }
        }
    }

    @Test
    @Config(shadows = SampleTakingAudioTrack.class)
    public void notificationOfTheClosedAppPlaysTheNewestPushedMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        // The app may post notifications and the device reports a non-interactive screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = registered("alice"), bob = registered("bob");
            backend.link(alice, bob);
            // bob's app is closed: each of alice's two messages comes as a ptt_packet push, whose wake the polling service takes.
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            Notification posted = null;
            // Each round sends one more message and delivers its push, so the notification kept
            // after the loop belongs to the second message.
            for (int sent = 1; sent <= 2; sent++) {
                PttReceiveTest.sendPtt(app, alice, bob);
                new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
                Bundle push = new Bundle();
                push.putString("type", "ptt_packet");
                push.putString("peer_owner_id", alice.accountId);
                // The inbox lists the newest first, so index 0 is the message just sent.
                push.putString("message_id", inbox(backend, alice, bob).getJSONObject(0).getString("message_id"));
                // The push revision follows the round number, 1 then 2.
                push.putString("revision", String.valueOf(sent));
                // Cancelling first means the poll below can only find this round's notification.
                manager.cancelAll();
                Robolectric.buildService(KlavsutsMessagingService.class).create().get().onMessageReceived(new x8.RemoteMessage(push));
                ServiceController<SignalPollingService> service = null;
                // Every service the push started is drained and the last one with the PTT wake
                // action is built; if none was started, service stays null and the next line
                // fails.
                for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                    if (SignalPollingService.ACTION_PTT_WAKE.equals(started.getAction())) service = Robolectric.buildService(SignalPollingService.class, started);
                }
                service.create().startCommand(0, 1);
                posted = null;
                // Up to 200 tries 50 ms apart, about ten seconds, for a notification on the PTT
                // channel.
                for (int i = 0; i < 200 && posted == null; i++, Thread.sleep(50)) {
                    for (Notification n : shadowOf(manager).getAllNotifications()) if ("klavsutshub-ptt-v1".equals(n.getChannelId())) posted = n;
                }
                // The service is destroyed before the next round so each push starts a fresh one.
                service.destroy();
                assertTrue("no PTT notification", posted != null);
            }
            // The server lists the newest first; tapping the notification starts the app on alice's PTT tab, which plays it.
            String newest = inbox(backend, alice, bob).getJSONObject(0).getString("message_id");
            String older = inbox(backend, alice, bob).getJSONObject(1).getString("message_id");
            // The screen starts from the intent held by the second round's notification, as a tap
            // would deliver it.
            try (MainActivityScreen screen = new MainActivityScreen(shadowOf(posted.contentIntent).getSavedIntent())) {
                for (int tries = 0; tries < 3 && !listened(backend, alice, bob, newest); tries++) Thread.sleep(1000);
                screen.await(() -> listened(backend, alice, bob, newest));
                // Only the newest is played; the older message stays unlistened.
                assertFalse(listened(backend, alice, bob, older));
            }
        }
    }

    @Test
    public void holdAndReleaseInTheConversationSendsAPtt() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession[] pair = aliceTalksToBob(backend);
            AccountSession alice = pair[0], bob = pair[1];
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // ConversationScreenTest.open brings up the conversation, which carries the same
                // hold-to-talk button.
                ConversationScreenTest.open(screen, bob);
                screen.await(() -> screen.host.dump().contains("Удерживайте кнопку для записи"));
                assertTrue(screen.host.press("ptt-hold-to-talk"));
                screen.await(() -> heard.get() == 16000);
                assertTrue(screen.host.release("ptt-hold-to-talk"));
                screen.await(() -> inbox(backend, alice, bob).length() == 1);
            }
        }
    }

    @Test
    public void listsAndClearsTheReceivedMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = registered("alice"), bob = registered("bob");
            backend.link(alice, bob);
            // The message goes the other way here, so the signed-in account is the one receiving
            // it.
            PttReceiveTest.sendPtt(app, bob, alice);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + bob.accountId, "contact-tab-ptt");
                String query = "/v1/ptt/messages?peer_owner_id=" + bob.accountId;
                String id = backend.call("GET", query, alice.deviceToken, null).getJSONArray("list").getJSONObject(0).getString("message_id");
                screen.press("contact-tab-ptt", "ptt-message-" + id);
                // The storage sheet counts the one kept message.
                screen.press("ptt-storage-open", "1 сообщ.");
                // Clearing drops the kept copies and the messages shown from them; closing leaves the sheet.
                String cleared = screen.press("ptt-storage-clear", "Новых PTT-сообщений нет");
                assertTrue(cleared, cleared.contains("0 сообщ."));
                assertTrue(screen.host.click("Закрыть"));
                // The sheet's title leaving the dump confirms it closed.
                screen.await(() -> !screen.host.dump().contains("PTT-хранилище"));
            }
        }
    }

    /** Whether the server holds alice's message to bob as listened. */
    private static boolean listened(ServerCalls backend, AccountSession alice, AccountSession bob, String messageId) {
        // Scans the inbox for the id. An unknown id raises AssertionError, and a JSON error
        // becomes IllegalStateException so the helper fits in lambdas without checked exceptions.
        try {
            JSONArray inbox = inbox(backend, alice, bob);
            for (int i = 0; i < inbox.length(); i++) {
                if (inbox.getJSONObject(i).getString("message_id").equals(messageId)) return !inbox.getJSONObject(i).isNull("listened_at_utc");
            }
            throw new AssertionError("no message " + messageId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A registered account with its keys, on protocol 2 as ServerCalls.device gives (no capability revision is issued). */
    static AccountSession registered(String nickname) throws Exception {
        AccountSession a = ContactScreenChatTest.register(nickname);
        // Keeps the first six fields of the registered session, sets the seventh to 2 and leaves
        // the last two null.
        return new AccountSession(a.accountId, a.nickname, a.deviceId, a.deviceToken, a.privateKeyBase64, a.publicKeyBase64, 2, null, null);
    }

    private static JSONArray inbox(ServerCalls backend, AccountSession alice, AccountSession bob) {
        try {
            // Wrapping the checked exception lets await lambdas call this directly.
            return backend.call("GET", "/v1/ptt/messages?peer_owner_id=" + alice.accountId, bob.deviceToken, null).getJSONArray("list");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many samples the microphone has handed on to the capture now running. */
    private static final AtomicInteger heard = new AtomicInteger();

    /** The microphone's part: each capture (one AudioRecord) hands on one second of a 16 kHz tone, then nothing more. */
    private static void microphone() {
        // Counts are keyed by AudioRecord identity so each new capture starts again at zero; the
        // map is synchronized because reads come from the capture thread.
        Map<Object, int[]> given = java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int[] done = given.computeIfAbsent(record, r -> new int[1]);
                // Hands out at most what is left of the 16000 samples: with 1024-sample reads,
                // fifteen full reads give 15360, the sixteenth 640 and every later read 0.
                int n = Math.min(size, 16000 - done[0]);
                // The tone index continues from done[0], so successive reads join into one
                // unbroken 440 Hz wave.
                for (int i = 0; i < n; i++) buffer[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (done[0] + i) / 16000.0));
                done[0] += n;
                // heard mirrors the latest capture's total for tests waiting on a full second.
                heard.set(done[0]);
                return n;
            }
        });
    }
}
