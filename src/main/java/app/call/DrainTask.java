package app.call;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that PendingTasks.scheduleDrain launches (kind 2): one pass over the queued
 * observation flushers.
 */
public final class DrainTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public DrainTask(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DrainTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DrainTask(this.kind, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.b_2.M(result);
        // The flag is cleared before the pass, so flushers that stay queued (or are added meanwhile)
        // get the next drain that drainQueue schedules.
        PendingTasks.draining.set(false);
        PendingTasks.drainQueue();
        return Unit.INSTANCE;
    }
}
