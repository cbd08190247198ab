// Stand-in for kotlin.coroutines.intrinsics' startCoroutineUninterceptedOrReturn, named starts.CoroutineStarts by the code.
package starts;

public final class CoroutineStarts {
    private CoroutineStarts() {}

    /** Runs the suspend block with the receiver on the current thread; returns its result or COROUTINE_SUSPENDED. */
    public static Object startUnintercepted(Object block, Object receiver, kotlin.coroutines.Continuation completion) {
        return ((kotlin.jvm.functions.Function2) block).invoke(receiver, completion);
    }
}
