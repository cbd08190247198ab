package app.call.ui;

/**
 * Hands a session's outcome on to the coroutine that started it: SessionAction takes its
 * continuation as a SuspendLambda, so a suspending caller's continuation is wrapped in this relay.
 */
final class SessionContinuation extends s9.SuspendLambda {
    SessionContinuation(kotlin.coroutines.Continuation completion) {
        super(1, completion);
    }

    @Override
    public Object r(Object result) {
        // A failure is rethrown so that the caller sees the session's exception; a value is passed on.
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
