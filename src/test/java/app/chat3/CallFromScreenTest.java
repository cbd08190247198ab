package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.CallMessageType;
import app.call.CallPeer;
import app.call.CallState;
import app.call.RealtimeClient;
import app.chat2.AccountSession;
import backend.ServerCalls;
import com.rennolia.app.call.AudioCallActionActivity;
import com.rennolia.app.call.AudioCallForegroundService;
import com.rennolia.app.call.IncomingAudioCallActivity;
import com.rennolia.app.service.SignalPollingService;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.webrtc.Camera2Enumerator;
import org.webrtc.PeerConnection;

/**
 * Calls as a user makes and gets them, with the contact's device a realtime socket on the backend replacement: the
 * contact's call button places the call through to connected and the in-call screen hangs up, or Bob does; a dismissed
 * microphone request places none; an incoming call answered; a caller who gives up.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFromScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<AudioCallForegroundService> callService;

    @Test
    public void callButtonToConnectedThenHangUp() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend); MainActivityScreen screen = new MainActivityScreen()) {
            String callId = callUntilConnected(screen, peer);
            screen.press("audio-call-hangup", "audio-call-start");
            assertEquals(callId, peer.await("call_end", this::runCallService).getString("call_id"));
        } finally {
            endCall();
        }
    }

    /** Bob hangs up the connected call: Alice's screen goes back to the contact, and nothing fails on the main thread. */
    @Test
    public void connectedCallEndedByThePeer() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend); MainActivityScreen screen = new MainActivityScreen()) {
            String callId = callUntilConnected(screen, peer);
            peer.send(callId, CallMessageType.END, CallPeer.audio(null));
            screen.await(() -> state().call.phase == CallState.ENDED && screen.host.dump().contains("audio-call-start"));
        } finally {
            endCall();
        }
    }

    /**
     * In a video call the camera button turns the camera off and on again, also after the camera is switched; once the
     * controls have hidden, a tap on the call screen brings them back and the call hangs up.
     */
    @Test
    public void videoCallCameraTurnsOffAndOnAgain() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend); MainActivityScreen screen = new MainActivityScreen()) {
            Camera2Enumerator.addCamera("front", true);
            Camera2Enumerator.addCamera("back", false);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            String callId = callUntilConnected(screen, peer, "video");
            screen.press("video-call-switch-camera", "video-call-toggle-camera");
            for (boolean on : new boolean[] {false, true}) {
                screen.press("video-call-toggle-camera", on ? "Камера" : "Включить камеру");
                screen.await(() -> state().videoEnabled == on && state().localVideoTrack.enabled() == on);
            }
            // The controls hide after 4 s; a tap on the call screen shows them again.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            assertFalse(screen.host.dump().contains("audio-call-hangup"));
            assertTrue(screen.host.press("audio-call-overlay") && screen.host.release("audio-call-overlay"));
            screen.press("audio-call-hangup", "audio-call-start");
            assertEquals(callId, peer.await("call_end", this::runCallService).getString("call_id"));
        } finally {
            endCall();
        }
    }

    /** The microphone request dismissed (its result comes back empty): the call held back stays unplaced. */
    @Test
    public void cancelledPermissionRequestLeavesTheCallIdle() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend); MainActivityScreen screen = new MainActivityScreen()) {
            ShadowActivity.PermissionsRequest asked = askForAudioCall(screen, peer);
            screen.controller.get().onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(CallState.IDLE, state().call.phase);
        } finally {
            endCall();
        }
    }

    /** Alice presses Bob's audio call without the microphone permission: the request that the call start makes. */
    private ShadowActivity.PermissionsRequest askForAudioCall(MainActivityScreen screen, CallPeer peer) throws Exception {
        return askForCall(screen, peer, "audio");
    }

    private ShadowActivity.PermissionsRequest askForCall(MainActivityScreen screen, CallPeer peer, String kind) throws Exception {
        screen.press("radar-contact-" + peer.peer.accountId, "contact-header-back");
        screen.press("contact-header-back", "audio-call-start");
        screen.press("audio-call-start", "call-type-chooser");
        // The microphone is asked for first.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(screen.host.click("call-type-chooser-" + kind));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        return asked;
    }

    /** The microphone granted, the call held back starts and Bob takes it up, through to connected; the call's id. */
    private String callUntilConnected(MainActivityScreen screen, CallPeer peer) throws Exception {
        return callUntilConnected(screen, peer, "audio");
    }

    private String callUntilConnected(MainActivityScreen screen, CallPeer peer, String kind) throws Exception {
        ShadowActivity.PermissionsRequest asked = askForCall(screen, peer, kind);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        screen.await(() -> screen.host.dump().contains("audio-call-hangup"));
        String profile = "webrtc-" + kind + "-v1";
        String callId = peer.await("call_probe", this::runCallService).getString("call_id");
        peer.send(callId, CallMessageType.PROBE_ACK, CallPeer.audio(null).put("profile", profile));
        peer.await("call_invite", this::runCallService);
        peer.send(callId, CallMessageType.ACCEPT, CallPeer.audio(null).put("profile", profile));
        JSONObject offer = peer.await("call_offer", this::runCallService);
        assertEquals(profile, offer.getJSONObject("payload").getString("profile"));
        peer.send(callId, CallMessageType.ANSWER, CallPeer.audio(DESCRIPTION).put("profile", profile));
        screen.await(() -> AudioCallManager.rtcSession.peerConnection.getRemoteDescription() != null);
        // The device reports the media path up.
        AudioCallManager.rtcSession.peerConnection.observer.onIceConnectionChange(PeerConnection.IceConnectionState.CONNECTED);
        screen.await(() -> state().call.phase == CallState.ACTIVE);
        return callId;
    }

    /** Bob's call reaches Alice over the realtime channel and rings; she answers from the notification, and the call connects. */
    @Test
    public void incomingCallAnsweredToConnected() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend)) {
            String callId = UUID.randomUUID().toString();
            peer.send(callId, CallMessageType.INVITE, CallPeer.audio(null));
            awaitCondition(() -> state().call.phase == CallState.INCOMING_RINGING && callService != null);
            // The ringing notification's accept opens the incoming-call screen, which accepts.
            Robolectric.buildActivity(AudioCallActionActivity.class, ringingAction("com.klavsutshub.app.call.ACCEPT")).create();
            ActivityController<IncomingAudioCallActivity> incoming = Robolectric.buildActivity(IncomingAudioCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            peer.await("call_accept", this::runCallService);
            peer.send(callId, CallMessageType.OFFER, CallPeer.audio(DESCRIPTION));
            assertEquals(callId, peer.await("call_answer", this::runCallService).getString("call_id"));
            AudioCallManager.rtcSession.peerConnection.observer.onIceConnectionChange(PeerConnection.IceConnectionState.CONNECTED);
            awaitCondition(() -> state().call.phase == CallState.ACTIVE);
            incoming.close();
        } finally {
            endCall();
        }
    }

    /** Alice answers while Android refuses to start the call service from the background: the call fails at once. */
    @Test
    public void answerThatCannotStartTheCallServiceFails() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend)) {
            peer.send(UUID.randomUUID().toString(), CallMessageType.INVITE, CallPeer.audio(null));
            awaitCondition(() -> state().call.phase == CallState.INCOMING_RINGING);
            ContextWrapper refusing = new ContextWrapper(app) {
                @Override public Context getApplicationContext() { return this; }
                @Override public ComponentName startService(Intent service) { throw new IllegalStateException("Not allowed to start service"); }
            };
            AudioCallManager.INSTANCE.acceptCall(refusing);
            awaitCondition(() -> state().call.phase == CallState.FAILED);
        } finally {
            AudioCallManager.appContext = app;
            endCall();
        }
    }

    /** Bob gives up while Alice's phone rings: the ringing stops at once and the missed call's notification opens Bob. */
    @Test
    public void callerWhoGivesUpLeavesAMissedCall() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend)) {
            String callId = UUID.randomUUID().toString();
            peer.send(callId, CallMessageType.INVITE, CallPeer.audio(null));
            awaitCondition(() -> state().call.phase == CallState.INCOMING_RINGING);
            peer.send(callId, CallMessageType.END, CallPeer.audio(null));
            awaitCondition(() -> state().call.phase != CallState.INCOMING_RINGING);
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            awaitCondition(() -> missedCallIntent(manager) != null);
            assertEquals(peer.peer.accountId, missedCallIntent(manager).getStringExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID"));
        } finally {
            endCall();
        }
    }

    /** Two calls from Bob, one declined from the ringing notification and one he gave up: each shows in his conversation with its outcome. */
    @Test
    public void twoCallsShowInTheConversation() throws Exception {
        try (ServerCalls backend = new ServerCalls(); CallPeer peer = signIn(backend); MainActivityScreen screen = new MainActivityScreen()) {
            screen.press("radar-contact-" + peer.peer.accountId, "contact-header-back");
            screen.press("contact-header-back", "audio-call-start");
            String declined = UUID.randomUUID().toString(), missed = UUID.randomUUID().toString();
            peer.send(declined, CallMessageType.INVITE, CallPeer.audio(null));
            awaitCondition(() -> state().call.phase == CallState.INCOMING_RINGING && callService != null);
            callService.withIntent(ringingAction("com.klavsutshub.app.call.DECLINE")).startCommand(0, 2);
            assertEquals(declined, peer.await("call_decline", this::runCallService).getString("call_id"));
            awaitCondition(() -> screen.host.dump().contains("Отклонён"));
            endCall();
            peer.send(missed, CallMessageType.INVITE, CallPeer.audio(null));
            awaitCondition(() -> state().call.phase == CallState.INCOMING_RINGING);
            peer.send(missed, CallMessageType.END, CallPeer.audio(null));
            awaitCondition(() -> screen.host.dump().contains("Пропущен"));
            assertTrue(screen.host.dump().contains("Отклонён"));
        } finally {
            endCall();
        }
    }

    private static final String DESCRIPTION = "v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 0\r\n";

    /** Alice signed in through the app's own save, its background service on the realtime channel; Bob's device beside it. */
    private CallPeer signIn(ServerCalls backend) throws Exception {
        devicekeys.AndroidKeyStore.install();
        // A fresh process: the call manager knows no account yet (earlier tests in this JVM signed in others).
        AudioCallManager.localUser = null;
        AccountSession alice = CallPeer.register(backend, "alice", CallPeer.keys()), bob = CallPeer.register(backend, "bob", CallPeer.keys());
        backend.link(alice, bob);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        shadowOf(app).clearStartedServices();
        SignalPollingService polling = Robolectric.buildService(SignalPollingService.class).create().startCommand(0, 1).get();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The phone's earpiece, which a call's audio route takes and holds.
        shadowOf(app.getSystemService(AudioManager.class)).addAvailableCommunicationDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE).build(), false);
        // What reaches the main thread uncaught (on a device, the app's end) fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, uncaught) -> { throw new AssertionError("uncaught on the main thread", uncaught); });
        CallPeer peer = new CallPeer(backend, bob, alice);
        // The service's realtime channel is up and its first sync knows Bob.
        awaitCondition(() -> RealtimeClient.INSTANCE.getConnection() != null && polling.resolveContact(bob.accountId) != null);
        return peer;
    }

    /** The intent of the ringing notification's action (accept or decline). */
    private Intent ringingAction(String action) {
        for (Notification.Action each : shadowOf(callService.get()).getLastForegroundNotification().actions) {
            Intent saved = shadowOf(each.actionIntent).getSavedIntent();
            if (action.equals(saved.getAction())) return saved;
        }
        throw new AssertionError("the ringing notification has no " + action);
    }

    /** The content intent of the posted missed-call notification, if any. */
    private static Intent missedCallIntent(NotificationManager manager) {
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            Intent intent = posted.contentIntent == null ? null : shadowOf(posted.contentIntent).getSavedIntent();
            if (intent != null && intent.hasExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID") && posted.fullScreenIntent == null) return intent;
        }
        return null;
    }

    private void awaitCondition(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            runCallService();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The call ends and its state clears, as hanging up and leaving the call screen do. */
    private static void endCall() {
        AudioCallManager.stopCallMonitoring();
        shadowOf(Looper.getMainLooper()).idle();
        AudioCallManager.INSTANCE.dismiss();
    }

    @After
    public void leaveUncaughtToTheThread() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        if (callService != null) callService.destroy();
    }

    private static AudioCallUiState state() {
        return (AudioCallUiState) AudioCallManager.stateFlow.getValue();
    }

    /** The call service runs what the call asked of it, as Android starts it. */
    private void runCallService() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (!AudioCallForegroundService.class.getName().equals(started.getComponent().getClassName())) continue;
            callService = callService == null ? Robolectric.buildService(AudioCallForegroundService.class, started).create() : callService.withIntent(started);
            callService.startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
