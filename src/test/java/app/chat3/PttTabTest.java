package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.AudioTrack;
import app.chat2.AccountSession;
import backend.ServerCalls;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Job 9 from a contact's PTT tab in MainActivity: holding the button records and releasing it sends the message to
 * the contact's inbox, each time. Job 31 from the same tab: its received messages' storage lists what this phone
 * keeps and clears it. The conversation holds the same hold-to-talk button.
 */
@RunWith(RobolectricTestRunner.class)
public class PttTabTest {
    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void holdAndReleaseSendsEachRecording() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = registered("alice"), bob = registered("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // bob's radar entry opens his conversation; its bottom bar leads to the PTT tab.
                screen.press("radar-contact-" + bob.accountId, "contact-tab-ptt");
                screen.press("contact-tab-ptt", "ptt-hold-to-talk");
                for (int sent = 1; sent <= 2; sent++) {
                    screen.await(() -> screen.host.dump().contains("Удерживайте кнопку для записи"));
                    heard.set(0);
                    assertTrue(screen.host.press("ptt-hold-to-talk"));
                    screen.await(() -> screen.host.dump().contains("Говорите · отпустите для отправки") && heard.get() == 16000);
                    assertTrue(screen.host.release("ptt-hold-to-talk"));
                    int count = sent;
                    screen.await(() -> inbox(backend, alice, bob).length() == count);
                }
                JSONArray inbox = inbox(backend, alice, bob);
                for (int i = 0; i < 2; i++) assertEquals(alice.accountId, inbox.getJSONObject(i).getString("sender_owner_id"));
            }
        }
    }

    @Test
    public void holdAndReleaseInTheConversationSendsAPtt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = registered("alice"), bob = registered("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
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
    @Config(shadows = Speaker.class)
    public void playsThenListsAndClearsTheReceivedMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = registered("alice"), bob = registered("bob");
            backend.link(alice, bob);
            PttReceiveTest.sendPtt(app, bob, alice);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + bob.accountId, "contact-tab-ptt");
                String query = "/v1/ptt/messages?peer_owner_id=" + bob.accountId;
                String id = backend.call("GET", query, alice.deviceToken, null).getJSONArray("list").getJSONObject(0).getString("message_id");
                // The received message plays from the panel; played to its end, it is listened on the server.
                screen.press("contact-tab-ptt", "ptt-message-" + id);
                assertTrue(screen.host.click("ptt-message-" + id));
                screen.await(() -> !listened(backend, query, alice).isEmpty());
                screen.press("ptt-storage-open", "1 сообщ.");
                // Clearing drops the kept copies and the messages shown from them; closing leaves the sheet.
                String cleared = screen.press("ptt-storage-clear", "Новых PTT-сообщений нет");
                assertTrue(cleared, cleared.contains("0 сообщ."));
                assertTrue(screen.host.click("Закрыть"));
                screen.await(() -> !screen.host.dump().contains("PTT-хранилище"));
            }
        }
    }

    /** A registered account with its keys, on protocol 2 as ServerCalls.device gives (no capability revision is issued). */
    static AccountSession registered(String nickname) throws Exception {
        AccountSession a = ContactScreenChatTest.register(nickname);
        return new AccountSession(a.accountId, a.nickname, a.deviceId, a.deviceToken, a.privateKeyBase64, a.publicKeyBase64, 2, null, null);
    }

    private static JSONArray inbox(ServerCalls backend, AccountSession alice, AccountSession bob) {
        try {
            return backend.call("GET", "/v1/ptt/messages?peer_owner_id=" + alice.accountId, bob.deviceToken, null).getJSONArray("list");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The listened time of the first message in the reader's inbox from the query's sender; empty while not listened. */
    private static String listened(ServerCalls backend, String query, AccountSession reader) {
        try {
            JSONObject message = backend.call("GET", query, reader.deviceToken, null).getJSONArray("list").getJSONObject(0);
            return message.isNull("listened_at_utc") ? "" : message.getString("listened_at_utc");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The speaker's part: a track plays the 16-bit samples written to it (Robolectric's track counts written bytes only). */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        @Implementation
        protected int native_write_short(short[] samples, int offset, int size, int format, boolean blocking) {
            ByteBuffer bytes = ByteBuffer.allocate(size * 2).order(ByteOrder.nativeOrder());
            bytes.asShortBuffer().put(samples, offset, size);
            int written = native_write_byte(bytes.array(), 0, size * 2, format, blocking);
            return written < 0 ? written : written / 2;
        }
    }

    /** How many samples the microphone has handed on to the capture now running. */
    private static final AtomicInteger heard = new AtomicInteger();

    /** The microphone's part: each capture (one AudioRecord) hands on one second of a 16 kHz tone, then nothing more. */
    private static void microphone() {
        Map<Object, int[]> given = java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int[] done = given.computeIfAbsent(record, r -> new int[1]);
                int n = Math.min(size, 16000 - done[0]);
                for (int i = 0; i < n; i++) buffer[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (done[0] + i) / 16000.0));
                done[0] += n;
                heard.set(done[0]);
                return n;
            }
        });
    }
}
