/*
 * Waits a delay inside a coroutine, then updates a call session's state. Each launch runs through
 * create and invoke, which build a fresh instance, so its label starts at 0. invokeSuspend is a
 * two-step state machine: it first suspends on the delay, then resumes to compare the model's
 * active call with the captured invite before touching the state flow.
 */
package app.chat2;

import app.chat3.CallSessionModel;
import app.chat3.CallUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import s9.SuspendLambda;

/**
 * Timer of a call session, picked by kind; kind 5 waits delayMs after an accepted invite and then
 * ends the joining step: if the model still shows that invite as the running call, accepting is
 * cleared and the job reference dropped.
 */
public final class CallTimerTask extends SuspendLambda implements Function2 {
    public final int kind;
    public final long delayMs;
    public final CallSessionModel model;
    public final CallInvite invite;
    /**
     * State-machine step: 0 before the delay, 1 after resuming from it; any other value throws.
     */
    public int label;

    public CallTimerTask(int kind, long delayMs, CallSessionModel model, CallInvite invite, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.delayMs = delayMs;
        this.model = model;
        this.invite = invite;
    }

    @Override
    public final q9.Continuation create(Object value, q9.Continuation completion) {
        return new CallTimerTask(kind, delayMs, model, invite, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallTimerTask) create(scope, (q9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // A negative delayMs is clamped, so -50 waits 0 ms. When delay suspends, the
                // method returns now and is resumed later with label 1.
                if (DelayKt.delay(Math.max(0L, delayMs), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CallUiState value = (CallUiState) model.stateFlow.getValue();
        ActiveCall activeCall = value.activeCall;
        // Matches only through CallInvite.equals, that is the same ownerId and status. A released
        // model or a different running call keeps its state unchanged.
        if (!model.released && activeCall != null && invite.equals(activeCall.invite)) {
            model.stateFlow.k(null, CallUiState.copy(value, null, false, null, 5));
        }
        // Runs on every path after the delay, whether or not the state was rewritten.
        model.acceptJob = null;
        return Unit.INSTANCE;
    }
}
