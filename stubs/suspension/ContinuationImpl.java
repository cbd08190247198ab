// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under the name suspension.ContinuationImpl); the real one runs it.
package suspension;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements continuation.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
