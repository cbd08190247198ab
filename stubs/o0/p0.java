// Stand-in for Compose foundation's bring-into-view animation block (the suspend lambda that ContentInViewNode hands
// to ScrollingLogic.scroll), named o0.p0 by the code. Nothing is laid out, so there is nothing to animate: the block
// completes at once.
package o0;

public class p0 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    private final Object state;
    private final Object node;
    private final Object spec;
    private final long timeout;
    private final Object job;

    public p0(Object state, Object node, Object spec, long timeout, Object job, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.node = node;
        this.spec = spec;
        this.timeout = timeout;
        this.job = job;
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) (Object) new p0(state, node, spec, timeout, job, completion);
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((p0) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
