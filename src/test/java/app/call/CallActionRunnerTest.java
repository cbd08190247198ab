/*
 * Covers the ringing side of an incoming audio call. ring sets up alice's device and bob's raw
 * realtime socket, seals an INVITE from bob and runs CallStartCoroutine directly, so the call
 * service receives its start intent; it then checks that the full-screen notification points at
 * IncomingAudioCallActivity. Each test answers the call, either by declining through the service's
 * pending intent or by accepting through the incoming screen. assertCallerGot then waits on bob's
 * socket for the matching signal carrying the same call id. The fields carry bob's queue, bob's
 * socket and the call id from ring to the assertions, and endCall resets the static
 * AudioCallManager.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import app.chat2.AccountSession;
import backend.ServerCalls;
import com.rennolia.app.call.AudioCallActionActivity;
import com.rennolia.app.call.AudioCallForegroundService;
import com.rennolia.app.call.IncomingAudioCallActivity;
import com.rennolia.app.service.SignalPollingService;
import java.security.KeyPair;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Job 13, incoming call: the caller's invite rings through the call service's full-screen notification, and its decline or accept reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class CallActionRunnerTest {
    /**
     * URL-safe Base64 without padding, the form in which public keys are handed to the app here.
     */
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    @Test
    public void inviteRingsAndDeclineReachesCaller() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            ServiceController<AudioCallForegroundService> service = ring(backend);
            // Decline, as the notification's decline action does.
            service.withIntent(shadowOf(service.get().servicePendingIntent(1, "com.klavsutshub.app.call.DECLINE")).getSavedIntent()).startCommand(0, 2);
            assertCallerGot("call_decline");
            service.destroy();
        } finally {
            endCall();
        }
    }

    /** The notification's accept opens the incoming screen, which accepts; the caller gets the accept. */
    @Test
    public void acceptReachesCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ServerCalls backend = new ServerCalls()) {
            ServiceController<AudioCallForegroundService> service = ring(backend);
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            // Scans the ringing notification's actions for the one whose saved intent carries the
            // accept action. If several match, the last one wins; if none match, accept stays null
            // and the assertion below fails.
            Intent accept = null;
            for (Notification.Action action : shadowOf(service.get()).getLastForegroundNotification().actions) {
                Intent saved = shadowOf(action.actionIntent).getSavedIntent();
                if ("com.klavsutshub.app.call.ACCEPT".equals(saved.getAction())) accept = saved;
            }
            assertNotNull("the ringing notification has no accept action", accept);
            // Only creating the action activity is needed here; the screen it starts is then read
            // back as the next started activity.
            Robolectric.buildActivity(AudioCallActionActivity.class, accept).create();
            Intent screen = shadowOf(app).getNextStartedActivity();
            assertEquals(IncomingAudioCallActivity.class.getName(), screen.getComponent().getClassName());
            // setup runs the incoming screen through to resumed and keeps the controller, so the
            // screen can be closed at the end.
            ActivityController<IncomingAudioCallActivity> incoming = Robolectric.buildActivity(IncomingAudioCallActivity.class, screen).setup();
            // The call service runs the media promotion that the accept asked of it.
            for (Intent started; (started = next(app, AudioCallForegroundService.class)) != null; ) {
                service.withIntent(started).startCommand(0, 3);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertCallerGot("call_accept");
            // The call service follows the call's state: its notification shows the call connecting.
            assertEquals("Соединение…", shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            incoming.close();
            service.destroy();
        } finally {
            endCall();
        }
    }

    /**
     * These three fields are set by ring and read by assertCallerGot, so each test must call ring
     * first.
     */
    private BlockingQueue<String> callerReceived;
    private WebSocket callerSocket;
    private String callId;

    /** Alice's device rings with Bob's invite, as the realtime client hands it to the call start; returns the call service. */
    private ServiceController<AudioCallForegroundService> ring(ServerCalls backend) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        // Both key pairs are made locally so that bob's invite can be sealed for alice's public
        // key and bob's public key can be handed to the call start.
        KeyPair aliceKeys = CallPeer.keys(), bobKeys = CallPeer.keys();
        AccountSession alice = CallPeer.register(backend, "alice", aliceKeys), bob = CallPeer.register(backend, "bob", bobKeys);
        backend.link(alice, bob);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        BlockingQueue<String> bobReceived = new LinkedBlockingQueue<>();
        // The same queue is captured by the listener and stored in the field, so assertCallerGot
        // polls exactly the frames bob's socket receives.
        callerReceived = bobReceived;
        callerSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.base + "/v1/realtime")
                .header("Authorization", "Bearer " + bob.deviceToken).build(), new WebSocketListener() {
            @Override public void onMessage(WebSocket socket, String text) { bobReceived.add(text); }
        });
        // The app's background service keeps the realtime channel; the call manager opens the account.
        Robolectric.buildService(SignalPollingService.class).create().startCommand(0, 1);
        AudioCallManager.initialize(app);
        // Waits up to 250 rounds of 20 ms, about 5 s, for the realtime connection. On timeout it
        // carries on, and the later assertions fail instead.
        for (int i = 0; i < 250 && RealtimeClient.INSTANCE.getConnection() == null; i++) Thread.sleep(20);

        // A fresh random id per run, shared by the invite, the call start and the caller-side
        // checks.
        callId = UUID.randomUUID().toString();
        JSONObject payload = new JSONObject().put("profile", "webrtc-audio-v1");
        Signal invite = invite(bob, alice, aliceKeys, callId, payload);
        // The lambda returns the generation it is handed, so epoch is whatever runLocked passes in
        // for alice's account and device under the manager's mutex.
        long epoch = AudioCallManager.mutex.runLocked(alice.accountId, alice.deviceId, generation -> generation);
        // The two trailing lambdas map any peer to "bob" and to null respectively.
        CallStartCoroutine start = new CallStartCoroutine(app, alice, epoch, invite, MediaKind.AUDIO,
                B64.encodeToString(bobKeys.getPublic().getEncoded()), payload, new ChannelWriter(app, alice),
                peer -> "bob", peer -> null);
        // run is a suspend method, so runBlocking supplies its continuation and blocks until it
        // returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> start.run(continuation));
        Intent callStart = null;
        // Up to about 7 s of real time for the invite to reach the service on a busy machine.
        for (int i = 0; i < 250 && callStart == null; i++) {
            // Each round idles the main looper so that posted work can start the service, then
            // takes the next call-service start and discards any others.
            shadowOf(Looper.getMainLooper()).idle();
            callStart = next(app, AudioCallForegroundService.class);
        }
        assertNotNull("the call service was not started", callStart);
        // The service is only created, with no start command, yet the test expects the ringing
        // foreground notification to be present already.
        ServiceController<AudioCallForegroundService> service = Robolectric.buildService(AudioCallForegroundService.class, callStart).create();
        Notification ringing = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(ringing.fullScreenIntent);
        // The full-screen intent must open the incoming call screen, since Android uses this
        // intent to show a ringing call.
        assertEquals(IncomingAudioCallActivity.class.getName(), shadowOf(ringing.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        return service;
    }

    /** The caller's device got a call signal of this type for the call. */
    private void assertCallerGot(String signalType) throws Exception {
        JSONObject signal = null;
        // Up to 50 polls of 100 ms. Only frames whose raw text contains the type are parsed; the
        // rest are dropped from the queue.
        for (int i = 0; i < 50 && signal == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String frame = callerReceived.poll(100, TimeUnit.MILLISECONDS);
            if (frame != null && frame.contains(signalType)) signal = new JSONObject(frame);
        }
        assertNotNull("the caller got no " + signalType, signal);
        assertEquals(callId, signal.getString("call_id"));
        // Bob's socket is cancelled once a signal is found, so each test checks exactly one caller
        // signal.
        callerSocket.cancel();
    }

    /** The call ends and its state clears, as hanging up and leaving the call screen do. */
    private static void endCall() {
        // The main looper is idled between the two calls, so work posted by stopCallMonitoring
        // runs before dismiss.
        AudioCallManager.stopCallMonitoring();
        shadowOf(Looper.getMainLooper()).idle();
        AudioCallManager.INSTANCE.dismiss();
    }

    /** The caller's INVITE, sealed for the callee as AudioCallManager seals its signals. */
    private static Signal invite(AccountSession from, AccountSession to, KeyPair toKeys, String callId, JSONObject payload) throws Exception {
        // Sequence 1 and no recipient device, so per CallPeer.header the invite is addressed to
        // all of alice's devices and stays valid for a minute.
        Metadata header = CallPeer.header(from, to.accountId, callId, CallMessageType.INVITE, null, 1L);
        // Sealed with bob's private key and alice's public key, the pair from which CallPeer
        // derives the chat key.
        return new Signal(header, CallPeer.seal(from, B64.encodeToString(toKeys.getPublic().getEncoded()), header, payload));
    }

    private static Intent next(Application app, Class<?> service) {
        // Consumes queued starts until one belongs to the given class. Others are discarded, and
        // null means the queue ran out.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (service.getName().equals(started.getComponent().getClassName())) return started;
        }
        return null;
    }
}
