/*
 * Coroutine body that writes one VideoTrack, possibly null, into the shared call UI state held by
 * AudioCallManager. The engine is read from engineRef when the body runs, not when it is built.
 * State changes only if that engine is still AudioCallManager.rtcSession, so updates from an
 * engine that is no longer current are dropped. The variant picks which of two track arguments of
 * AudioCallUiState.copy receives the track; all other arguments are null, false or zero plus a
 * mask.
 */
package app.call;

import ba.Intrinsics;
import c8.ResultKt;
import la.CoroutineScope;
import kotlin.Unit;
import q9.Continuation;
import s9.SuspendLambda;
import aa.Function2;

import org.webrtc.VideoTrack;

public final class VideoTrackUpdate extends SuspendLambda implements Function2 {
    // Selects which video track slot of the UI state is replaced.
    public final int variant;
    public final ba.w_2 engineRef;
    public final VideoTrack track;

    public VideoTrackUpdate(ba.w_2 engineRef, VideoTrack videoTrack, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.engineRef = engineRef;
        this.track = videoTrack;
    }

    @Override // aa.Function2
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                // Both branches do the same thing: they build a fresh instance bound to the new
                // continuation and run it with Unit.
                return ((VideoTrackUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VideoTrackUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                VideoTrack videoTrack = this.track;
                return new VideoTrackUpdate(this.engineRef, videoTrack, continuation, 0);
            default:
                VideoTrack videoTrack2 = this.track;
                return new VideoTrackUpdate(this.engineRef, videoTrack2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Rethrows if the resumed result is a failure.
                ResultKt.throwOnFailure(result);
                CallEngine callEngine = AudioCallManager.rtcSession;
                Object engine = this.engineRef.d;
                // engineRef.d must be set before this runs; otherwise an
                // UninitializedPropertyAccessException naming engine is thrown.
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                // This is an identity comparison. A different or null current session leaves the
                // state untouched, and the method still returns Unit.
                if (callEngine == ((CallEngine) engine)) {
                    oa.u0_2 stateFlow = AudioCallManager.stateFlow;
                    // The track goes in the earlier of the two track positions, with this
                    // variant's own mask, and the copy is handed to stateFlow.k.
                    stateFlow.k(null, AudioCallUiState.copy((AudioCallUiState) stateFlow.getValue(), null, null, null, false, false, null, null, null, null, null, null, 0.0f, false, false, this.track, null, null, 114687));
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                CallEngine callEngine2 = AudioCallManager.rtcSession;
                Object engine2 = this.engineRef.d;
                if (engine2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                if (callEngine2 == ((CallEngine) engine2)) {
                    oa.u0_2 stateFlow2 = AudioCallManager.stateFlow;
                    // Same as variant 0, except the track goes in the later track position and the
                    // mask differs.
                    stateFlow2.k(null, AudioCallUiState.copy((AudioCallUiState) stateFlow2.getValue(), null, null, null, false, false, null, null, null, null, null, null, 0.0f, false, false, null, this.track, null, 98303));
                }
                return Unit.INSTANCE;
        }
    }
}
