package app.tasks;

import app.call.AudioCallUiState;
import app.call.CallState;

import com.rennolia.app.call.IncomingAudioCallActivity;

/**
 * Effect of the incoming-call screen, restarted whenever the call id or its phase changes
 * (kind 3): once there is no call any more (IDLE), the screen closes.
 */
public final class CallStateEffect implements aa.e_2 {
    public final IncomingAudioCallActivity activity;
    public final androidx.compose.runtime.State callState;
    public final int kind;

    public CallStateEffect(IncomingAudioCallActivity activity, Object callState, Object continuation, int kind) {
        this.activity = activity;
        this.callState = (androidx.compose.runtime.State) callState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        AudioCallUiState state = (AudioCallUiState) this.callState.getValue();
        if (state.call.phase == CallState.IDLE && !this.activity.isFinishing()) {
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
