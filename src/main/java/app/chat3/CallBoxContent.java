package app.chat3;

import app.call.AudioCallState;
import app.call.AudioCallUiState;
import app.call.CallState;
import app.chat2.ContactProfilePhoto;

/**
 * The content of the call overlay's box (BoxScope, composer, changed), built by MessageComposable:
 * the remote video with the local preview while a video call is active, and over it the call's
 * controls (CallScreenContent3: avatar, title, duration, connection status and the buttons of the
 * phase), which a video call hides until the screen is touched.
 */
public final class CallBoxContent implements aa.f_2, aa.e_2 {
    /** The peer's avatar size on the call screen. */
    public static final float AVATAR_SIZE = 128.0F;

    public final AudioCallUiState state;
    public final boolean finished;
    public final boolean videoActive;
    public final w0.w0_2 controlsVisible;
    public final CallState phase;
    public final ContactProfilePhoto peerPhoto;
    public final int elapsedSeconds;
    public final aa.Function0 onDecline;
    public final aa.Function0 onAccept;
    public final aa.Function1 onMute;
    public final aa.Function0 onHangUp;
    public final aa.Function0 onCycleAudioRoute;
    public final aa.Function1 onCameraToggle;
    public final aa.Function0 onSwitchCamera;
    public final aa.Function0 onOpenChat;
    public final aa.Function0 onMinimize;
    public final boolean useLightPalette;

    public CallBoxContent(AudioCallUiState state, boolean finished, boolean videoActive, w0.w0_2 controlsVisible,
            CallState phase, ContactProfilePhoto peerPhoto, int elapsedSeconds, aa.Function0 onDecline,
            aa.Function0 onAccept, aa.Function1 onMute, aa.Function0 onHangUp, aa.Function0 onCycleAudioRoute,
            aa.Function1 onCameraToggle, aa.Function0 onSwitchCamera, aa.Function0 onOpenChat, aa.Function0 onMinimize,
            boolean useLightPalette) {
        this.state = state;
        this.finished = finished;
        this.videoActive = videoActive;
        this.controlsVisible = controlsVisible;
        this.phase = phase;
        this.peerPhoto = peerPhoto;
        this.elapsedSeconds = elapsedSeconds;
        this.onDecline = onDecline;
        this.onAccept = onAccept;
        this.onMute = onMute;
        this.onHangUp = onHangUp;
        this.onCycleAudioRoute = onCycleAudioRoute;
        this.onCameraToggle = onCameraToggle;
        this.onSwitchCamera = onSwitchCamera;
        this.onOpenChat = onOpenChat;
        this.onMinimize = onMinimize;
        this.useLightPalette = useLightPalette;
    }

    @Override
    public final Object d(Object boxScope, Object composer, Object changed) {
        return e(composer, changed);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        AudioCallUiState state = this.state;
        AudioCallState call = state.call;
        if (this.videoActive) {
            CallComponents.VideoTrackView(state.remoteVideoTrack, false, null, m1.n_2.a, composer, 0, 8);
            CallComponents.FloatingVideoPreview(state.localVideoTrack, false, call.callId, composer, 0);
        }
        // The call's controls (CallScreenContent3) take their callbacks by the places the call
        // screen's composables give them: decline before accept (IncomingCallActions), then mute,
        // hang up, route, camera toggle and camera switch (CallControlsBar). In a video call they
        // show while the controls are visible; otherwise always.
        boolean controlsShown = !this.videoActive || ((Boolean) this.controlsVisible.getValue()).booleanValue();
        CallScreenContent3 controls = new CallScreenContent3(this.videoActive, this.phase, this.videoActive, state,
                this.peerPhoto, AVATAR_SIZE, this.finished, this.elapsedSeconds, this.onDecline::invoke, this.onAccept::invoke,
                this.onMute::invoke, this.onHangUp::invoke, this.onCycleAudioRoute::invoke, this.onCameraToggle::invoke,
                this.onSwitchCamera::invoke, this.onOpenChat::invoke, this.onMinimize::invoke, this.useLightPalette);
        o7.TimeUtils.AnimatedVisibility(controlsShown, null, null, null, null,
                g1.l_2.d(-1468218212, controls, composer), composer, 1572870, 30);
        return kotlin.Unit.INSTANCE;
    }
}
