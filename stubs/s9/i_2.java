// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (built as the real one is, on ContinuationImpl) (under the name s9.i_2); the real one runs it.
package s9;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements q9.c_2, kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public q9.c_2 o(Object value, q9.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        q9.c_2 own = completion instanceof q9.c_2 ? (q9.c_2) completion : new Completion(completion);
        return (kotlin.coroutines.Continuation) o(value, own);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    /** A completion from the real coroutine machinery, seen under the name the code uses. */
    private static final class Completion implements q9.c_2 {
        private final kotlin.coroutines.Continuation<Object> target;

        Completion(kotlin.coroutines.Continuation<?> target) {
            this.target = (kotlin.coroutines.Continuation<Object>) target;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
