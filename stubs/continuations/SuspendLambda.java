// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (built as the real one is, on ContinuationImpl) (under the name continuations.SuspendLambda); the real one runs it.
package continuations;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements coroutines.Continuation, kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        coroutines.Continuation own = completion instanceof coroutines.Continuation ? (coroutines.Continuation) completion : new Completion(completion);
        return (kotlin.coroutines.Continuation) create(value, own);
    }

    /** A completion from the real coroutine machinery, seen under the name the code uses. */
    private static final class Completion implements coroutines.Continuation {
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
