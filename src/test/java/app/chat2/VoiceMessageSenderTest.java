/*
 * Sends a synthetic Opus recording through PttViewModel.sendVoiceMessage against a local
 * ServerCalls backend, in two cases. In the first, the callback reports ACCEPTED and the message
 * appears in the recipient's sync as audio/ogg. Its media, fetched by id, opens to the same bytes
 * with a ChatCipher keyed from the recipient's private key and the sender's public key. In the
 * second, the recipient's only device declares capabilities without the Opus profile, so the
 * callback reports INCOMPATIBLE_DEVICES and nothing is stored. Both cases poll while idling the
 * Robolectric main looper so that posted work runs.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.TaskContinuation;
import app.account.TaskDispatcher;
import app.api.ApiClient;
import app.chat3.PttViewModel;
import backend.ServerCalls;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 7, voice messages: a recording goes through the preflight (/v1/interoperability/voice) and the media upload to the contact. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageSenderTest {
    public static byte[] recording() {
        // As VoiceRecorder encodes: 48 kHz mono, 20 ms frames; 1.2 s of a tone.
        OpusVoiceEncoder encoder = new OpusVoiceEncoder(7);
        for (int f = 0; f < 60; f++) {
            short[] frame = new short[960];
            // The sample index f * 960 + i continues across frames, so the 440 Hz sine at
            // amplitude 8000 has no jump at frame boundaries; 8000 stays well inside the short
            // range of 32767.
            for (int i = 0; i < frame.length; i++) frame[i] = (short) (8000 * Math.sin((f * 960 + i) * 2 * Math.PI * 440 / 48000));
            encoder.encode(frame, frame.length);
        }
        // finish is called once, after the last frame; the returned bytes are both what is sent
        // and what the decrypted media must equal.
        return encoder.finish();
    }

    @Test
    public void recordingReachesTheContactSealed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);
            // Waits up to 200 tries of 25 ms, about 5 seconds, for the recipient's peer key
            // without idling the main looper; the loop ends quietly if the key never arrives.
            for (int i = 0; i < 200 && !repository.getPeerKeys().containsKey(bob.accountId); i++) Thread.sleep(25);
            byte[] audio = recording();

            AtomicReference<Object> outcome = new AtomicReference<>();
            // compareAndSet keeps only the first outcome passed to the callback, so a later call
            // cannot overwrite it.
            viewModel.sendVoiceMessage(audio, "audio/ogg", 2, Collections.emptyList(), result -> {
                outcome.compareAndSet(null, result);
                return kotlin.Unit.INSTANCE;
            });
            org.json.JSONArray stored = null;
            for (int i = 0; i < 200 && stored == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                org.json.JSONArray messages = backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("chat_messages");
                // Stops at the first non-empty sync; the voice message is then taken from index 0.
                if (messages.length() > 0) stored = messages;
            }
            // outcome is read only after the polling loop, so the callback gets the same wait as
            // the server.
            assertEquals(RequestOutcome.ACCEPTED, outcome.get());
            assertNotNull("no voice message reached the server", stored);
            org.json.JSONObject message = stored.getJSONObject(0);
            assertEquals("audio/ogg", message.getString("media_mime_type"));
            ChatCipher bobs = new ChatCipher(KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64), false);
            String sealed = new ApiClient(backend.base, s -> kotlin.Unit.INSTANCE).sendRequest(bob, "/v1/chat/media/" + message.getString("media_id")).body;
            assertArrayEquals(audio, bobs.decryptBytes(sealed));
        }
    }

    /**
     * Casts the result to CreatedAccount and returns its session; any other result type throws
     * ClassCastException and fails the test.
     */
    static AccountSession register(String nickname) throws Exception {
        return ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE)).session;
    }

    @Test
    public void voiceToContactWithoutOpusDeviceIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // bob's only device runs a client that plays no Opus voice messages.
            backend.call("PUT", "/v1/devices/current/capabilities", bob.deviceToken, new org.json.JSONObject()
                    .put("protocol_min", 2).put("protocol_max", 3)
                    .put("interoperability_profiles", new org.json.JSONArray().put("e2ee.p256_aesgcm_v1")));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);

            AtomicReference<Object> outcome = new AtomicReference<>();
            viewModel.sendVoiceMessage(recording(), "audio/ogg", 2, Collections.emptyList(), result -> {
                outcome.compareAndSet(null, result);
                return kotlin.Unit.INSTANCE;
            });
            for (int i = 0; i < 100 && outcome.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // The loop waited up to 100 tries of 50 ms for the callback; the sync check after it
            // confirms that the refusal stored no message.
            assertEquals(RequestOutcome.INCOMPATIBLE_DEVICES, outcome.get());
            assertEquals(0, backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("chat_messages").length());
        }
    }
}
