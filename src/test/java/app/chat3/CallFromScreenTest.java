package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.CallMessageType;
import app.call.CallPeer;
import app.call.CallState;
import app.chat2.AccountSession;
import backend.ServerCalls;
import com.rennolia.app.call.AudioCallForegroundService;
import com.rennolia.app.service.SignalPollingService;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.webrtc.PeerConnection;

/** Job 12 from the screen: the contact's call button places the call, the peer answers it, and the in-call screen hangs up. */
@RunWith(RobolectricTestRunner.class)
public class CallFromScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<AudioCallForegroundService> callService;

    @Test
    public void callButtonToConnectedThenHangUp() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = CallPeer.register(backend, "alice", CallPeer.keys()), bob = CallPeer.register(backend, "bob", CallPeer.keys());
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            shadowOf(app).clearStartedServices();
            // The app's background service keeps the realtime channel; Bob's device listens on its own.
            Robolectric.buildService(SignalPollingService.class).create().startCommand(0, 1);
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            try (CallPeer peer = new CallPeer(backend, bob, alice); MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + bob.accountId, "contact-header-back");
                screen.press("contact-header-back", "audio-call-start");
                screen.press("audio-call-start", "call-type-chooser");
                screen.press("call-type-chooser-audio", "audio-call-hangup");
                String callId = peer.await("call_probe", this::runCallService).getString("call_id");
                peer.send(callId, CallMessageType.PROBE_ACK, CallPeer.audio(null));
                peer.await("call_invite", this::runCallService);
                peer.send(callId, CallMessageType.ACCEPT, CallPeer.audio(null));
                JSONObject offer = peer.await("call_offer", this::runCallService);
                assertEquals("webrtc-audio-v1", offer.getJSONObject("payload").getString("profile"));
                peer.send(callId, CallMessageType.ANSWER, CallPeer.audio("v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 0\r\n"));
                screen.await(() -> AudioCallManager.rtcSession.peerConnection.getRemoteDescription() != null);
                // The device reports the media path up.
                AudioCallManager.rtcSession.peerConnection.observer.onIceConnectionChange(PeerConnection.IceConnectionState.CONNECTED);
                screen.await(() -> state().call.phase == CallState.ACTIVE);
                screen.press("audio-call-hangup", "audio-call-start");
                assertEquals(callId, peer.await("call_end", this::runCallService).getString("call_id"));
            }
        } finally {
            AudioCallManager.stopCallMonitoring();
            shadowOf(Looper.getMainLooper()).idle();
            AudioCallManager.INSTANCE.dismiss();
        }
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
