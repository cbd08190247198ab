// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under the name s9.ContinuationImpl); the real one runs it.
package s9;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements q9.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
