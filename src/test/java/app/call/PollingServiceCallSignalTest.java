package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import app.chat2.AccountSession;
import app.chat2.ChatCipher;
import app.chat2.KeyCrypto;
import app.chat2.MessageSender;
import app.chat3.ChatComponents;
import backend.ServerCalls;
import com.rennolia.app.call.AudioCallForegroundService;
import com.rennolia.app.service.KlavsutsMessagingService;
import com.rennolia.app.service.SignalPollingService;
import java.security.KeyPair;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import x8.RemoteMessage;

/**
 * Calls keep their signals: the polling service's realtime socket and the contacts that open a call signal are there
 * while a call holds the service, and for a call signal that waited on the server for a push-woken device.
 */
@RunWith(RobolectricTestRunner.class)
public class PollingServiceCallSignalTest {
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private final Application app = RuntimeEnvironment.getApplication();
    private final BlockingQueue<String> bobReceived = new LinkedBlockingQueue<>();
    private AccountSession alice, bob;
    private KeyPair aliceKeys;
    private WebSocket bobSocket;
    private ServiceController<SignalPollingService> polling;
    private ServiceController<AudioCallForegroundService> callService;
    private int startId;

    private void signIn(ServerCalls backend) throws Exception {
        devicekeys.AndroidKeyStore.install();
        // A fresh process: the call manager knows no account yet (earlier tests in this JVM signed in others).
        AudioCallManager.localUser = null;
        aliceKeys = CallPeer.keys();
        KeyPair bobKeys = CallPeer.keys();
        alice = CallPeer.register(backend, "alice", aliceKeys);
        bob = CallPeer.register(backend, "bob", bobKeys);
        backend.link(alice, bob);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        while (shadowOf(app).getNextStartedService() != null) { }
        bobSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.base + "/v1/realtime")
                .header("Authorization", "Bearer " + bob.deviceToken).build(), new WebSocketListener() {
            @Override public void onMessage(WebSocket socket, String text) { bobReceived.add(text); }
        });
    }

    @After
    public void end() {
        if (bobSocket != null) bobSocket.cancel();
        AudioCallManager.stopCallMonitoring();
        shadowOf(Looper.getMainLooper()).idle();
        AudioCallManager.INSTANCE.dismiss();
        if (polling != null) polling.destroy();
        if (callService != null) callService.destroy();
    }

    /** As the system does: the app's service starts go to their services, and a stopped polling service is destroyed. */
    private void host() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (SignalPollingService.class.getName().equals(name)) {
                polling = polling == null ? Robolectric.buildService(SignalPollingService.class, started).create() : polling.withIntent(started);
                polling.startCommand(0, ++startId);
            } else if (AudioCallForegroundService.class.getName().equals(name)) {
                callService = callService == null ? Robolectric.buildService(AudioCallForegroundService.class, started).create() : callService.withIntent(started);
                callService.startCommand(0, ++startId);
            }
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            if (SignalPollingService.class.getName().equals(stopped.getComponent().getClassName()) && polling != null) {
                polling.destroy();
                polling = null;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next frame of this signal type that bob's device gets within 10 s, as the host runs alice's services meanwhile;
     * the other frames (a sync of each message) take none of that time.
     */
    private JSONObject bobGets(String signalType) throws Exception {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); System.nanoTime() < end; ) {
            host();
            String frame = bobReceived.poll(100, TimeUnit.MILLISECONDS);
            if (frame != null && frame.contains("\"" + signalType + "\"")) return new JSONObject(frame);
        }
        return null;
    }

    @Test
    public void callPlacedWhilePollingIsStoppedGoesOnReceivingThePeersSignals() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            signIn(backend);
            host();
            Intent start = new Intent(app, SignalPollingService.class);
            app.startService(start);
            host();
            for (int i = 0; i < 250 && (RealtimeClient.INSTANCE.getConnection() == null || polling.get().resolveContact(bob.accountId) == null); i++) {
                host();
                Thread.sleep(20);
            }
            ChatComponents.startCall(app, polling.get().resolveContact(bob.accountId), MediaKind.AUDIO);
            JSONObject probe = bobGets("call_probe");
            assertNotNull("the callee got no probe", probe);
            // The call stopped polling; bob's device acknowledges the probe, and alice's call goes on to its invite.
            assertTrue(bobSocket.send(signalFrame(bob, alice, aliceKeys, probe.getString("call_id"), CallMessageType.PROBE_ACK, alice.deviceId).toString()));
            JSONObject invite = bobGets("call_invite");
            assertNotNull("the call got no further than its probe", invite);
            assertEquals(probe.getString("call_id"), invite.getString("call_id"));
        }
    }

    @Test
    public void pushWokenServiceAnswersAProbeThatWaitedForIt() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            signIn(backend);
            // What alice's phone has to sync first: bob's messages of the day.
            byte[] chatKey = KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64);
            for (int i = 0; i < 40; i++) {
                new MessageSender(backend.base, status -> kotlin.Unit.INSTANCE)
                        .sendMessage(bob, alice.accountId, new ChatCipher(chatKey, true).encrypt("Сообщение " + i), "op-" + i, null, null);
            }
            String callId = UUID.randomUUID().toString();
            // Alice's phone is asleep: bob's probe waits on the server, and a push wakes her phone.
            for (int i = 0; i < 100 && !bobSocket.send(signalFrame(bob, alice, aliceKeys, callId, CallMessageType.PROBE, null).toString()); i++) Thread.sleep(20);
            Thread.sleep(300);
            Bundle push = new Bundle();
            push.putString("type", "audio_call_signal");
            Robolectric.buildService(KlavsutsMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
            JSONObject ack = bobGets("call_probe_ack");
            assertNotNull("the woken phone did not answer the waiting probe", ack);
            assertEquals(callId, ack.getString("call_id"));
        }
    }

    /** A call signal of bob's device, sealed for alice as the app seals its call signals. */
    private static JSONObject signalFrame(AccountSession from, AccountSession to, KeyPair toKeys, String callId, CallMessageType type,
            String recipientDeviceId) throws Exception {
        Metadata header = CallPeer.header(from, to.accountId, callId, type, recipientDeviceId, 1L);
        return CallPeer.frame(header, CallPeer.seal(from, B64.encodeToString(toKeys.getPublic().getEncoded()), header,
                new JSONObject().put("profile", "webrtc-audio-v1")));
    }
}
