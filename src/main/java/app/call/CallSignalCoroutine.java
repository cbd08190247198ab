/*
 * Runs a signaling result on AudioCallManager's shared state as a coroutine, and only if the
 * generation it captured is still current, so results from an earlier call are dropped. Kind 0
 * treats the request as a SignalAck: if its event id matches the pending call id it enqueues
 * "accept_acknowledged", clears that id, and starts media when the call is CONNECTING. Any other
 * kind treats the request as ButtonLabels: it writes the reason into the UI state, and if the call
 * id matches it clears the pending id and processes a SignalingFailed snapshot.
 */
package app.call;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CallSignalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final long $generation;
    public final SignalMessage2 $request;

    public CallSignalCoroutine(long j, SignalMessage2 request, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$generation = j;
        this.$request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 stays 0, and every other kind is recreated as kind 1, which invokeSuspend handles
        // through its default branch.
        switch (this.kind) {
            case 0:
                return new CallSignalCoroutine(this.$generation, this.$request, continuation, 0);
        }
        return new CallSignalCoroutine(this.$generation, this.$request, continuation, 1);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                c8.b_2.M(obj);
                // The request must be a SignalAck here, or the cast throws ClassCastException.
                if (AudioCallManager.mutex.isCurrent(this.$generation) && ((SignalAck) this.$request).eventId.equals(AudioCallManager.callId)) {
                    AudioCallManager audioCallManager = AudioCallManager.instance;
                    AudioCallManager.enqueueSignal(audioCallManager, "accept_acknowledged", null, null, null, null, null, null, null, 254);
                    // Clearing the pending id means a second ack for the same event no longer
                    // matches and does nothing.
                    AudioCallManager.callId = null;
                    if (((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call.phase == CallState.CONNECTING) {
                        audioCallManager.startMedia();
                    }
                }
                return Unit.INSTANCE;
            default:
                c8.b_2.M(obj);
                if (AudioCallManager.mutex.isCurrent(this.$generation)) {
                    oa.u0_2 casLongCounter = AudioCallManager.stateFlow;
                    AudioCallUiState audioCallUiState = (AudioCallUiState) casLongCounter.getValue();
                    ButtonLabels buttonLabels = (ButtonLabels) this.$request;
                    String str = buttonLabels.reason;
                    // The reason is stored in the UI state even when the call id does not match
                    // the pending one.
                    casLongCounter.k(null, AudioCallUiState.copy(audioCallUiState, null, null, null, false, false, null, null, null, null, null, null, 0.0f, false, false, null, null, str, 65535));
                    if (Intrinsics.areEqual(buttonLabels.callId, AudioCallManager.callId)) {
                        AudioCallManager.callId = null;
                        AudioCallManager.instance.processCallSnapshot(new SignalingFailed(str), null);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches build a fresh coroutine with create and run it at once with Unit.
        switch (this.kind) {
            case 0:
                return ((CallSignalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return ((CallSignalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
