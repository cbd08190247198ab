/*
 * Puts alice on the call screen of an answered call, then drives the in-call controls. answered
 * registers both accounts with local key pairs and has bob send a sealed INVITE over his raw
 * realtime socket. It waits for AudioCallForegroundService to start, opens
 * IncomingAudioCallActivity from the full-screen intent and clicks accept in its ComposeHost. The
 * tests then click hang-up or mute and check the peer's signal, the manager's state flow, the call
 * notification, restarted polling and the server's call history. The fields hand these objects
 * from answered to each test and to endCall.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import app.chat2.AccountSession;
import app.strings.ComposeHost;
import backend.ServerCalls;
import com.rennolia.app.call.AudioCallForegroundService;
import com.rennolia.app.call.IncomingAudioCallActivity;
import com.rennolia.app.service.SignalPollingService;
import java.security.KeyPair;
import java.time.Duration;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Job 12, in-call controls: on the call screen of an answered call, hang-up ends the call with the peer, and mute mutes it. */
@RunWith(RobolectricTestRunner.class)
public class CallActionTaskTest {
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in by answered. endCall checks the screen, socket and service for null, so cleanup
     * also runs if answered failed part way.
     */
    private AccountSession alice, bob;
    private String callId;
    private BlockingQueue<String> bobReceived;
    private ServiceController<AudioCallForegroundService> service;
    private ComposeHost host;
    private ActivityController<IncomingAudioCallActivity> callScreen;
    private WebSocket bobSocket;

    @Test
    public void hangUpOnTheCallScreenReachesThePeerAndEndsTheCall() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            answered(backend);
            // host.dump() is the failure message, so a missing hang-up control prints the screen's
            // content.
            assertTrue(host.dump(), host.click("audio-call-hangup"));
            JSONObject end = await(bobReceived, "call_end");
            assertNotNull("the caller got no end", end);
            assertEquals(callId, end.getString("call_id"));
            assertEquals(CallState.ENDED, ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call.phase);
            // The call released, background polling starts again and the call service stops itself.
            boolean pollingRestarted = false;
            // Drains every queued start. Polling counts as restarted only for a
            // SignalPollingService start with no action.
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                pollingRestarted |= SignalPollingService.class.getName().equals(started.getComponent().getClassName()) && started.getAction() == null;
            }
            assertTrue("polling was not started again", pollingRestarted);
            // Up to 40 rounds, each advancing the looper clock by 100 ms and sleeping 100 ms of
            // real time, about 4 s in all, for the service to stop itself.
            for (int i = 0; i < 40 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            assertTrue("the call service did not stop", shadowOf(service.get()).isStoppedBySelf());
            // The first history entry is taken as this call, since the backend is created fresh
            // inside this test.
            JSONObject call = backend.call("GET", "/v1/calls/history?since=0", alice.deviceToken, null).getJSONArray("calls").getJSONObject(0);
            assertEquals("ended", call.getString("state"));
            // The hang-up was clicked on alice's screen, so she is the one recorded as ending the
            // call.
            assertEquals(alice.accountId, call.getString("ended_by_owner_id"));
        } finally {
            endCall();
        }
    }

    @Test
    public void muteOnTheCallScreenMutesTheCall() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            answered(backend);
            assertTrue(host.dump(), host.click("audio-call-mute"));
            // Idling lets the click's posted work update the state flow and the notification
            // before either is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((AudioCallUiState) AudioCallManager.stateFlow.getValue()).muted);
            // The call notification follows: its mute action now turns the microphone back on.
            Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
            // The mute action is taken to be the last action of the ongoing notification; its
            // title changes once the call is muted.
            assertEquals("Включить микрофон", ongoing.actions[ongoing.actions.length - 1].title.toString());
        } finally {
            endCall();
        }
    }

    /** Bob calls Alice over the realtime channel; she answers on the full-screen call screen, which stays open (host). */
    private void answered(ServerCalls backend) throws Exception {
        devicekeys.AndroidKeyStore.install();
        KeyPair aliceKeys = CallPeer.keys(), bobKeys = CallPeer.keys();
        alice = CallPeer.register(backend, "alice", aliceKeys);
        bob = CallPeer.register(backend, "bob", bobKeys);
        backend.link(alice, bob);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        bobReceived = received;
        bobSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.base + "/v1/realtime")
                .header("Authorization", "Bearer " + bob.deviceToken).build(), new WebSocketListener() {
            @Override public void onMessage(WebSocket socket, String text) { received.add(text); }
        });
        // Alice's background service keeps the realtime channel and knows Bob once it has synced.
        SignalPollingService polling = Robolectric.buildService(SignalPollingService.class).create().startCommand(0, 1).get();
        // Waits, up to 250 rounds of idling plus 20 ms sleep, for both the connection and the
        // polling service resolving bob's account; on timeout the loop just falls through.
        for (int i = 0; i < 250 && (RealtimeClient.INSTANCE.getConnection() == null || polling.resolveContact(bob.accountId) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        callId = UUID.randomUUID().toString();
        // OkHttp's send returns false when it cannot queue the frame, for example on a closed
        // socket, so the assertion catches a dead socket.
        assertTrue(bobSocket.send(inviteFrame(bob, alice, aliceKeys, callId).toString()));
        Intent callStart = null;
        // Up to about 7 s of real time for the invite to reach the service on a busy machine.
        for (int i = 0; i < 250 && callStart == null; i++) {
            // idleFor moves the looper clock ahead so delayed posts run, while the sleep gives the
            // network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            callStart = next(app);
        }
        assertNotNull("the call service was not started", callStart);
        service = Robolectric.buildService(AudioCallForegroundService.class, callStart).create();
        Intent screen = shadowOf(shadowOf(service.get()).getLastForegroundNotification().fullScreenIntent).getSavedIntent();
        callScreen = Robolectric.buildActivity(IncomingAudioCallActivity.class, screen).setup();
        // The content root's first child is the ComposeHost, through which the test clicks
        // controls by name.
        host = (ComposeHost) ((ViewGroup) callScreen.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(host.dump(), host.click("audio-call-accept"));
        // Replays each call-service start the accept queued into the same controller.
        for (Intent started; (started = next(app)) != null; ) service.withIntent(started).startCommand(0, 2);
        assertNotNull("the caller got no accept", await(bobReceived, "call_accept"));
        shadowOf(Looper.getMainLooper()).idle();
        // Drains any remaining starts, so the tests' own scans of started services see only the
        // starts their clicks cause.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) { }
    }

    private void endCall() {
        // The manager is stopped and dismissed before the service is destroyed, and each step is
        // guarded against a partial setup.
        if (callScreen != null) callScreen.close();
        if (bobSocket != null) bobSocket.cancel();
        AudioCallManager.stopCallMonitoring();
        shadowOf(Looper.getMainLooper()).idle();
        AudioCallManager.INSTANCE.dismiss();
        if (service != null) service.destroy();
    }

    /**
     * Returns the first frame containing the type within 50 polls of 100 ms, or null. Frames
     * before it are consumed.
     */
    private static JSONObject await(BlockingQueue<String> received, String signalType) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String frame = received.poll(100, TimeUnit.MILLISECONDS);
            if (frame != null && frame.contains(signalType)) return new JSONObject(frame);
        }
        return null;
    }

    private static Intent next(Application app) {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (AudioCallForegroundService.class.getName().equals(started.getComponent().getClassName())) return started;
        }
        return null;
    }

    /** The caller's invite frame, sealed for the callee as the app seals its call signals. */
    private static JSONObject inviteFrame(AccountSession from, AccountSession to, KeyPair toKeys, String callId) throws Exception {
        // Sequence 1 and no recipient device, so the header is valid for a minute and addressed to
        // all of alice's devices.
        Metadata header = CallPeer.header(from, to.accountId, callId, CallMessageType.INVITE, null, 1L);
        // Sealed with bob's private key for alice's public key and wrapped as the realtime frame
        // bob's socket sends unchanged.
        return CallPeer.frame(header, CallPeer.seal(from, B64.encodeToString(toKeys.getPublic().getEncoded()), header,
                new JSONObject().put("profile", "webrtc-audio-v1")));
    }
}
