package app.tracking;

import com.rennolia.app.tracking.LiveTrackingService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s9.SuspendLambda;

/**
 * Coroutine body run in the live-tracking service's scope, picked by kind; kind 0 (the proximity
 * row tap while this device already shares with the contact) ends the shares with that owner.
 */
public final class TrackingCoroutine extends SuspendLambda implements Function2 {
    public final LiveTrackingService service;
    public final String ownerId;
    public final int kind;

    public TrackingCoroutine(LiveTrackingService service, String ownerId, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.ownerId = ownerId;
        this.kind = kind;
    }

    @Override
    public final q9.Continuation create(Object value, q9.Continuation completion) {
        return new TrackingCoroutine(service, ownerId, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrackingCoroutine) create(scope, (q9.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        service.stopShareWith(ownerId);
        return Unit.INSTANCE;
    }
}
