// Stand-in for Compose foundation's scroll coroutine (a suspend lambda given to launch), named r.h2_2 by the code.
// Nothing is laid out in the stand-in, so there is no offset to scroll: the coroutine completes at once.
package r;

public class h2_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    private final Object node;
    private final long position;
    private final int mode;

    public h2_2(Object node, long position, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.node = node;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) (Object) new h2_2(node, position, completion, mode);
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((h2_2) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
