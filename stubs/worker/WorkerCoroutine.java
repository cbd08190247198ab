// Stand-in for the coroutine AndroidX WorkManager's WorkerWrapper launches (launch { runWorker() }), named
// worker.WorkerCoroutine by the code.
package worker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Calls runWorker directly and never suspends, unlike WorkManager's coroutine, whose runWorker is
 * a suspend function.
 */
public final class WorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkerWrapper wrapper;
    public final int kind;

    public WorkerCoroutine(WorkerWrapper wrapper, Continuation continuation, int kind) {
        super(2, continuation);
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((WorkerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new WorkerCoroutine(wrapper, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return wrapper.runWorker();
    }
}
