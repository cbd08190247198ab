// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine, named scopes.AwaitUserStep by the code; hands on to the real one.
package scopes;

public class AwaitUserStep extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public AwaitUserStep(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation<Object> uCont) {
        super(context, uCont);
    }

    public boolean makeCompleting(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }

    public Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    public void afterUndispatchedCompletion() {
        afterCompletionUndispatched();
    }
}
