/*
 * Coroutine body with two behaviours chosen by variant. Variant 0 just hands back the Boolean it
 * is invoked with. Variant 1 reacts to a microphone access result for a pending call step. It
 * takes and clears the step waiting in AudioCallManager.promotionGate. It then either promotes
 * that step or, on denial, publishes an error to the call UI state and ends the call with a
 * failure event matching the step. invoke builds a fresh instance through create and runs
 * invokeSuspend on it, so the receiver acts only as a template.
 */
package app.call;

import continuations.Continuation;
import errors.NoWhenBranchException;
import flow.CasLongCounter;
import functions.Function2;
import results.ResultKt;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class MicrophoneAccessContinuation extends SuspendLambda implements Function2 {
    /**
     * Fixed per constructor: 0 from the (arity, continuation) constructor, 1 from the (granted,
     * continuation) one.
     */
    public final int variant;
    /**
     * For variant 0, the Boolean argument copied in by create; for variant 1, whether microphone
     * access was granted.
     */
    public boolean value;

    public MicrophoneAccessContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
        this.variant = 0;
    }

    @Override
    public Object invoke(Object input, Object continuation) {
        switch (this.variant) {
            case 0: {
                boolean flag = ((Boolean) input).booleanValue();
                // Returns the Boolean that invokeSuspend produces, unlike variant 1, which always
                // returns Unit.
                return ((MicrophoneAccessContinuation) create(Boolean.valueOf(flag), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // For this variant create ignores input and copies this.value, so the granted flag
                // comes from construction, not from the argument.
                MicrophoneAccessContinuation microphoneAccessContinuation = (MicrophoneAccessContinuation) create(input, (Continuation) continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                microphoneAccessContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                MicrophoneAccessContinuation microphoneAccessContinuation = new MicrophoneAccessContinuation(2, continuation);
                microphoneAccessContinuation.value = ((Boolean) obj).booleanValue();
                return microphoneAccessContinuation;
            }
            default:
                return new MicrophoneAccessContinuation(this.value, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                boolean flag = this.value;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                PendingValue request = AudioCallManager.promotionGate;
                boolean granted = this.value;
                ReadinessPhase pendingStep = (ReadinessPhase) request.value;
                kotlin.Pair<ReadinessPhase, Boolean> grant;
                // With no pending step there is nothing to resolve, so the result is dropped and
                // Unit is returned without touching the call.
                if (pendingStep == null) {
                    grant = null;
                } else {
                    // Clearing the gate consumes the request, so a repeat result for the same step
                    // finds null and has no effect; isReady records the answer given.
                    request.value = null;
                    request.isReady = granted;
                    grant = new kotlin.Pair<>(pendingStep, granted);
                }
                if (grant != null) {
                    ReadinessPhase step = grant.getFirst();
                    if (!grant.getSecond()) {
                        CasLongCounter state = AudioCallManager.state;
                        // Derives an updated UI state from the current one, passing a fixed
                        // message string; it is published before the call is ended.
                        AudioCallUiState updated = AudioCallUiState.copy((AudioCallUiState) state.getValue(), null, null, null, false, false, null, null, null,
                                null, null, null, 0.0F, false, false, null, null,
                                "Android \u043d\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u043b \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d\u0443 \u0434\u043b\u044f \u0437\u0432\u043e\u043d\u043a\u0430",
                                65535);
                        state.updateState(null, updated);
                        // An outgoing readiness step ends with a local readiness failure and an
                        // incoming accept with a signaling failure, both with the same reason; any
                        // other step throws.
                        switch (step) {
                            case OUTGOING_READINESS:
                                AudioCallManager.INSTANCE.endLocalCallWithEvent(new LocalReadinessFailed("microphone_foreground_unavailable"), null);
                                break;
                            case INCOMING_ACCEPT:
                                AudioCallManager.INSTANCE.endLocalCallWithEvent(new SignalingFailed("microphone_foreground_unavailable"), null);
                                break;
                            default:
                                throw new NoWhenBranchException();
                        }
                    } else {
                        // Access granted, so the pending step goes on to promotion.
                        AudioCallManager.INSTANCE.onPromotionReady(step);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public MicrophoneAccessContinuation(boolean granted, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.value = granted;
    }
}
