// Stand-in for kotlinx.coroutines.StandaloneCoroutine (under the name la.u1_2): the job that launch gives back.
package la;

/**
 * The job that launch returns: failures it does not handle go to the context's exception handler.
 */
public final class u1_2 extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit>
        implements m1_2, y_2, la.CoroutineScope, coroutines.CoroutineScope, coroutine.CoroutineScope, scopes.CoroutineScope,
        coroutines.PlaybackJob, la.PlaybackJob {
    public u1_2(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    /** invokeOnCompletion(handler) */
    public final kotlinx.coroutines.DisposableHandle J(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
