package app.call;

import app.chat3.DispatchTask;
import app.chat3.DraftSession;
import app.chat3.PeerProfileController;

/**
 * The load request that a session hands to its launcher, as a suspend function of no arguments:
 * kind 5 loads the draft session's contact connections again, kind 6 loads the own public profile
 * for the profile controller. Both run the repository task of the session's DispatchTask.
 */
public final class ServiceStepper extends s9.SuspendLambda implements aa.c_2 {
    public final Object target;
    public final int kind;
    private int label;

    public ServiceStepper(Object target, kotlin.coroutines.Continuation completion, int kind) {
        super(1, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new ServiceStepper(this.target, completion, this.kind);
    }

    @Override
    public final Object f(Object continuation) {
        return ((ServiceStepper) (Object) create((kotlin.coroutines.Continuation<?>) continuation)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                DispatchTask source = this.kind == 5 ? ((DraftSession) this.target).api : ((PeerProfileController) this.target).contactSource;
                return source.invoke(source.kind, (kotlin.coroutines.Continuation<Object>) (Object) this);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
