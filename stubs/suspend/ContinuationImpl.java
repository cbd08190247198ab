// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under the name suspend.ContinuationImpl); the real one runs it.
package suspend;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements continuation.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
