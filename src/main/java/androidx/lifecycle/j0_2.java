package androidx.lifecycle;

import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.CallEngine;
import app.call.CallMessageType;
import app.call.CallSignalCodec;
import app.call.SignalingFailed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Coroutine bodies launched by kind. The call's kind (ICE_CANDIDATE) sends one local ICE candidate
 * of the call's engine to the peer, while that engine is still the call's.
 */
public final class j0_2 implements Function2<Object, Object, Object> {
    public static final int ICE_CANDIDATE = -1;

    public final int kind;
    public final int sdpMLineIndex;
    public final ba.w_2 engineRef;
    public final String sdpMid;
    public final String candidate;

    public j0_2(int sdpMLineIndex, ba.w_2 engineRef, String sdpMid, String candidate, Continuation<?> continuation) {
        this.kind = ICE_CANDIDATE;
        this.sdpMLineIndex = sdpMLineIndex;
        this.engineRef = engineRef;
        this.sdpMid = sdpMid;
        this.candidate = candidate;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CallEngine engine = (CallEngine) engineRef.d;
        if (engine == null || AudioCallManager.rtcSession != engine) return Unit.INSTANCE;
        JSONObject payload;
        try {
            payload = CallSignalCodec.buildSignal(sdpMid, sdpMLineIndex, candidate,
                    AudioCallManager.stateFlow.getValue().call.mediaKind);
        } catch (RuntimeException tooLarge) {
            AudioCallManager.instance.processCallSnapshot(new SignalingFailed("webrtc_candidate_out_of_bounds"), null);
            return Unit.INSTANCE;
        }
        if (AudioCallManager.instance.sendSignalWithoutPayload(CallMessageType.ICE_CANDIDATE, payload) == null) {
            AudioCallManager.instance.processCallSnapshot(new SignalingFailed("realtime_send_failed"), null);
        }
        return Unit.INSTANCE;
    }
}
