// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under the name continuations.ContinuationImpl); the real one runs it.
package continuations;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
