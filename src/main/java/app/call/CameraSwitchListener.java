package app.call;

import kotlin.Unit;
import org.webrtc.CameraVideoCapturer;

/** Publishes which camera a finished switch left in use, while its engine is still the call's. */
public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    public final CallEngine engine;

    public CameraSwitchListener(CallEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
        la.c0_2.v(AudioCallManager.scope, null, null, (scope, continuation) -> {
            if (AudioCallManager.rtcSession == engine) {
                AudioCallUiState state = AudioCallManager.stateFlow.getValue();
                // The mask keeps every field but isFrontCamera.
                AudioCallManager.stateFlow.setValue(AudioCallUiState.copy(state, null, null, null, false, false, null, null, null, null, null, null, 0.0f, false, isFrontCamera, null, null, null, 122879));
            }
            return Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void onCameraSwitchError(String errorDescription) {
        android.util.Log.w("RennoLiaAudioCall", "Camera switch failed: " + errorDescription);
    }
}
