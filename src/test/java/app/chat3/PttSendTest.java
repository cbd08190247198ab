/*
 * Sends push-to-talk recordings from a PttViewModel to the test server and checks the recipient's
 * inbox. The first test waits for the peer's keys and encodes one second of tone. It then calls
 * the view model through the same ContactActionReference the conversation screen uses and waits
 * for its callback. The second declares a duration that the encoded packet does not match and
 * expects the send to be refused before anything is uploaded.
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
import app.chat2.OpusVoiceEncoder;
import backend.ServerCalls;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9, push-to-talk send: a finished PTT recording goes up as PUT /v1/ptt/messages/{id} to the selected contact. */
@RunWith(RobolectricTestRunner.class)
public class PttSendTest {
    @Test
    public void recordingReachesTheContactsPttInbox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            // As MainActivity's signed-in state builds them.
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);
            viewModel.beginPtt();
            // The send needs the recipient's key, so the loop idles up to 200 times until
            // getPeerKeys holds it.
            for (int i = 0; i < 200 && !repository.getPeerKeys().containsKey(bob.accountId); i++) idle();

            // The microphone's part: one second of 16 kHz tone in 20 ms frames, as the capture thread encodes it.
            OpusVoiceEncoder encoder = new OpusVoiceEncoder(1);
            // Each frame is 320 samples, 20 ms at 16 kHz; 50 frames give 16000 samples, exactly
            // the one second declared below.
            short[] frame = new short[320];
            for (int f = 0; f < 50; f++) {
                // The sample index runs on across frames, so the tone continues without a jump at
                // each frame edge.
                for (int s = 0; s < 320; s++) frame[s] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (f * 320 + s) / 16000.0));
                encoder.encode(frame, 320);
            }
            PttRecording recording = new PttRecording(1, 1000L, encoder.finish());
            // The send callback the conversation screen hands to the PTT button (ContactScreenContent).
            ContactActionReference onSend = new ContactActionReference(3, viewModel, PttViewModel.class, "sendPttRecording", "", 0, 0, 3);
            AtomicReference<Object> result = new AtomicReference<>();
            onSend.invoke(recording, Instant.now().toString(), (aa.c_2) r -> {
                result.set(r);
                return kotlin.Unit.INSTANCE;
            });
            for (int i = 0; i < 200 && result.get() == null; i++) idle();

            Object r = result.get();
            // The callback may get a Result wrapper or the bare value, so the value is unwrapped
            // before its string form is checked for a Kotlin failure.
            String outcome = String.valueOf(r instanceof m9.Result ? ((m9.Result) r).value : r);
            assertFalse(outcome, r == null || outcome.contains("Failure("));
            JSONArray inbox = backend.call("GET", "/v1/ptt/messages?peer_owner_id=" + alice.accountId, bob.deviceToken, null)
                    .getJSONArray("list");
            // Exactly one entry shows the message was stored once, from the sender to the
            // recipient.
            assertEquals(1, inbox.length());
            assertEquals(alice.accountId, inbox.getJSONObject(0).getString("sender_owner_id"));
            assertEquals(bob.accountId, inbox.getJSONObject(0).getString("recipient_owner_id"));
            viewModel.onCleared();
        }
    }

    @Test
    public void recordingWhoseLengthDisagreesWithItsPacketIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            PttViewModel viewModel = new PttViewModel(app, new ChatRepository(app, alice, new TaskDispatcher(0, null, null)));
            viewModel.selectOwner(bob.accountId);
            OpusVoiceEncoder encoder = new OpusVoiceEncoder(1);
            // Silent frames still make one second, 16000 samples, of encoded audio.
            for (int f = 0; f < 50; f++) encoder.encode(new short[320], 320);
            AtomicReference<Object> result = new AtomicReference<>();
            // One second of audio declared as two.
            viewModel.sendRecording(new PttRecording(2, 2000L, encoder.finish()), Instant.now().toString(), r -> {
                result.set(r);
                return kotlin.Unit.INSTANCE;
            });
            // The result is read right after the call without idling, so sendRecording has to
            // report this refusal before it returns.
            Object r = result.get();
            // exceptionOrNull on the unwrapped value gives the failure, whose message names the
            // bad metadata.
            assertEquals("Invalid PTT recording metadata", m9.Result.exceptionOrNull(r instanceof m9.Result ? ((m9.Result) r).value : r).getMessage());
            // An empty inbox shows nothing reached the server.
            assertEquals(0, backend.call("GET", "/v1/ptt/messages?peer_owner_id=" + alice.accountId, bob.deviceToken, null)
                    .getJSONArray("list").length());
            viewModel.onCleared();
        }
    }

    /**
     * Same account creation as in PttReceiveTest.
     */
    private static AccountSession register(String nickname) {
        return ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE)).session;
    }

    /**
     * Idles the main looper and sleeps 30 ms, letting background sends progress.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
    }
}
