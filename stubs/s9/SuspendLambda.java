// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (built as the real one is, on ContinuationImpl) (under the name s9.SuspendLambda); the real one runs it.
package s9;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements q9.Continuation, kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public q9.Continuation create(Object value, q9.Continuation completion) {
        return o(value, completion);
    }

    /** create under its short name; a subclass overrides one of the two. */
    public q9.Continuation o(Object value, q9.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** invokeSuspend under its short name; a subclass overrides one of the two. */
    public Object r(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        q9.Continuation own = completion instanceof q9.Continuation ? (q9.Continuation) completion : new Completion(completion);
        return (kotlin.coroutines.Continuation) create(value, own);
    }

    /** A completion from the real coroutine machinery, seen under the name the code uses. */
    private static final class Completion implements q9.Continuation {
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
