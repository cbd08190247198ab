/*
 * Checks the receive side of push-to-talk end to end. One account sends a real Opus recording
 * through its own PttViewModel. The recipient's view model selects the sender and begins PTT, and
 * the test polls FamilyRoomState until the message appears. It then polls the server inbox for
 * received_at_utc and, after the listened callback, for listened_at_utc. sendPtt is public so
 * other tests fill an inbox the same way.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.TaskContinuation;
import app.account.TaskDispatcher;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.ChatRepository;
import app.chat2.CreatedAccount;
import app.chat2.FamilyRoomState;
import app.chat2.OpusVoiceEncoder;
import app.chat2.PttMessage;
import backend.ServerCalls;
import java.time.Instant;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 10, push-to-talk receive: opening the PTT tab of the sender fetches the message, shows it decrypted and marks
 * it received on the server; the conversation's listened callback marks it listened.
 */
@RunWith(RobolectricTestRunner.class)
public class PttReceiveTest {
    @Test
    public void openedPttIsShownThenMarkedReceivedAndListened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            sendPtt(app, alice, bob);
            // The inbox is read from the recipient's side, filtered by the sender's account id.
            String query = "/v1/ptt/messages?peer_owner_id=" + alice.accountId;
            String messageId = backend.call("GET", query, bob.deviceToken, null).getJSONArray("list")
                    .getJSONObject(0).getString("message_id");

            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
            ChatRepository repository = new ChatRepository(app, bob, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            // What MainActivity does for a PTT notification's OPEN_PTT: the sender's PTT tab.
            viewModel.selectOwner(alice.accountId);
            viewModel.beginPtt();
            List<?> shown = null;
            // Up to 300 idles of about 30 ms each, roughly nine seconds, until the sender's entry
            // exists in the pttMessages map.
            for (int i = 0; i < 300 && shown == null; i++) {
                idle();
                shown = (List<?>) ((FamilyRoomState) viewModel.accountFlow.d.getValue()).pttMessages.get(alice.accountId);
            }
            assertEquals(messageId, ((PttMessage) shown.get(0)).messageId);
            // The recording was declared as one second, so the shown duration is 1.
            assertEquals(1, ((PttMessage) shown.get(0)).durationSeconds);
            JSONObject stored = inbox(backend, query, bob);
            // The received mark arrives asynchronously, so the server is re-read until it is set;
            // listened_at_utc must still be null at that point.
            for (int i = 0; i < 100 && stored.isNull("received_at_utc"); i++, idle()) stored = inbox(backend, query, bob);
            assertFalse(stored.isNull("received_at_utc"));
            assertEquals(true, stored.isNull("listened_at_utc"));

            // The conversation's callback once the message has been played (ContactScreenContent).
            new MessageActionHandler(viewModel, 0).invoke(messageId, alice.accountId);
            for (int i = 0; i < 100 && stored.isNull("listened_at_utc"); i++, idle()) stored = inbox(backend, query, bob);
            assertFalse(stored.isNull("listened_at_utc"));
            viewModel.onCleared();
        }
    }

    private static JSONObject inbox(ServerCalls backend, String query, AccountSession bob) throws Exception {
        return backend.call("GET", query, bob.deviceToken, null).getJSONArray("list").getJSONObject(0);
    }

    /** alice's app sends bob a one-second PTT recording (the job 9 path); SignalPollingServicePttTest uses it too. */
    public static void sendPtt(Application app, AccountSession alice, AccountSession bob) throws Exception {
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
        PttViewModel viewModel = new PttViewModel(app, repository);
        viewModel.selectOwner(bob.accountId);
        viewModel.beginPtt();
        // The recording is sent to the recipient only once its key is known, so this idles up to
        // 200 times until getPeerKeys holds it.
        for (int i = 0; i < 200 && !repository.getPeerKeys().containsKey(bob.accountId); i++) idle();
        OpusVoiceEncoder encoder = new OpusVoiceEncoder(1);
        // Fifty 320-sample frames of a 440 Hz tone at 16 kHz make exactly 16000 samples, one
        // second, matching PttRecording(1, 1000L).
        short[] frame = new short[320];
        for (int f = 0; f < 50; f++) {
            for (int s = 0; s < 320; s++) frame[s] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (f * 320 + s) / 16000.0));
            encoder.encode(frame, 320);
        }
        Object[] result = new Object[1];
        // The callback stores the outcome so the loop below stops once the send has finished,
        // whether it succeeded or not.
        viewModel.sendRecording(new PttRecording(1, 1000L, encoder.finish()), Instant.now().toString(), r -> {
            result[0] = r;
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && result[0] == null; i++) idle();
        viewModel.onCleared();
    }

    /**
     * Creates a fresh account through the restore target's continuation and returns its session.
     */
    private static AccountSession register(String nickname) {
        return ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE)).session;
    }

    /**
     * Runs the main looper's pending work, then sleeps 30 ms so background threads can post more.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
    }
}
