// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under the name s9.c_2); the real one runs it.
package s9;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements q9.c_2 {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
