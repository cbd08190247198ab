// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under the name app.continuation.ContinuationImpl); the real one runs it.
package app.continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements continuation.Continuation, q9.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
