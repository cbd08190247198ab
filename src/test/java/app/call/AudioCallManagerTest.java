/*
 * Runs an outgoing audio call end to end against a ServerCalls backend. Two linked accounts are
 * set up, and the callee listens on its own raw realtime WebSocket. The app's SignalPollingService
 * opens the realtime connection, and ChatComponents.startCall places the call. The service starts
 * the call queues are replayed into one AudioCallForegroundService controller. The callee's frames
 * are then polled for the first audio_call.signal.v1, whose call id, sender and type are checked
 * against AudioCallManager's state. The finally block stops monitoring and dismisses the call, so
 * the static manager state does not carry into other tests.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.chat2.AccountSession;
import app.chat2.ContactInfo;
import app.chat3.ChatComponents;
import backend.ServerCalls;
import com.rennolia.app.call.AudioCallForegroundService;
import com.rennolia.app.service.SignalPollingService;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 12, outgoing call: the call button places the call and its first signal reaches the callee over the realtime channel. */
@RunWith(RobolectricTestRunner.class)
public class AudioCallManagerTest {
    @Test
    public void placedCallSignalsTheCallee() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession registered = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(registered, bob);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            // Both P-256 key pairs are made locally: Alice's pair goes into her session below, and
            // Bob's public key goes on his contact card.
            KeyPair aliceKeys = generator.generateKeyPair(), bobKeys = generator.generateKeyPair();
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            // The session here keeps the server's ids and token for alice but swaps in the local
            // keys, encoded as URL-safe Base64 without padding, the same form the contact card
            // uses.
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), new AccountSession(registered.accountId, "alice", registered.deviceId, registered.deviceToken,
                    b64.encodeToString(aliceKeys.getPrivate().getEncoded()), b64.encodeToString(aliceKeys.getPublic().getEncoded()), 2, null, null)).a();
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            // The callee's device, listening on the realtime channel.
            BlockingQueue<String> received = new LinkedBlockingQueue<>();
            // The listener only queues raw text; the polling loop below does the filtering by
            // signal type.
            WebSocket bobSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.base + "/v1/realtime")
                    .header("Authorization", "Bearer " + bob.deviceToken).build(), new WebSocketListener() {
                @Override public void onMessage(WebSocket socket, String text) { received.add(text); }
            });
            // The app's background service connects the realtime channel.
            Robolectric.buildService(SignalPollingService.class).create().startCommand(0, 1);
            // Waits up to 250 rounds of 20 ms, about 5 s, for RealtimeClient to report a
            // connection. On timeout the loop simply ends, and the failure shows up later as a
            // missing signal.
            for (int i = 0; i < 250 && RealtimeClient.INSTANCE.getConnection() == null; i++) Thread.sleep(20);

            ContactInfo bobCard = new ContactInfo(bob.accountId, "bob", true, true, null, 1, true, false,
                    b64.encodeToString(bobKeys.getPublic().getEncoded()), true, false, Collections.emptyList(), null, null, null);
            ChatComponents.startCall(app, bobCard, MediaKind.AUDIO);
            // The call service runs what the call asked of it (media promotion, then the call itself).
            ServiceController<AudioCallForegroundService> service = null;
            // Drains every queued service start and skips other services. The first call-service
            // intent creates the controller, and later ones reuse it through withIntent, so each
            // start command reaches one service instance.
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                if (!AudioCallForegroundService.class.getName().equals(started.getComponent().getClassName())) continue;
                service = service == null ? Robolectric.buildService(AudioCallForegroundService.class, started).create() : service.withIntent(started);
                service.startCommand(0, 1);
                // Idling after each command lets posted work run, which can queue further starts
                // that this same loop then picks up.
                shadowOf(Looper.getMainLooper()).idle();
            }
            JSONObject signal = null;
            // Up to 50 polls of 100 ms, about 5 s, with the main looper idled each time. A frame
            // is parsed only if its raw text contains the signal type; other frames are dropped
            // from the queue.
            for (int i = 0; i < 50 && signal == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                String frame = received.poll(100, TimeUnit.MILLISECONDS);
                if (frame != null && frame.contains("audio_call.signal.v1")) signal = new JSONObject(frame);
            }
            assertNotNull("the callee got no call signal", signal);
            // The call id comes from the manager's state flow, so the signal must carry the id the
            // app itself assigned.
            AudioCallState call = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
            assertEquals(call.callId, signal.getString("call_id"));
            assertEquals(registered.accountId, signal.getString("sender_owner_id"));
            assertEquals("call_probe", signal.getString("signal_type"));
            bobSocket.cancel();
            service.destroy();
        } finally {
            // The call ends and its state clears, as hanging up and leaving the call screen do.
            AudioCallManager.stopCallMonitoring();
            shadowOf(Looper.getMainLooper()).idle();
            AudioCallManager.INSTANCE.dismiss();
        }
    }
}
