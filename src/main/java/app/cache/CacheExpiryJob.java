package app.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import s9.SuspendLambda;

/**
 * Expiry job of one id kept by CacheStore.scheduleExpiry: it waits until the deadline (both times
 * on the elapsedRealtime clock) and then drops the id's job entry, so the id no longer counts as
 * scheduled. A newer schedule for the same id cancels this job before it gets there.
 */
public final class CacheExpiryJob extends SuspendLambda implements Function2 {
    public final long untilMs;
    public final long nowMs;
    public final String id;
    public int label;

    public CacheExpiryJob(long untilMs, long nowMs, String id, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.untilMs = untilMs;
        this.nowMs = nowMs;
        this.id = id;
    }

    @Override
    public final q9.Continuation create(Object value, q9.Continuation completion) {
        return new CacheExpiryJob(untilMs, nowMs, id, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheExpiryJob) create(scope, (q9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // A deadline already passed expires at once.
                if (DelayKt.delay(Math.max(0L, untilMs - nowMs), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        synchronized (CacheStore.INSTANCE) {
            CacheStore.jobsByOwner.remove(id);
        }
        return Unit.INSTANCE;
    }
}
