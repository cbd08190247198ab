/*
 * A suspend lambda whose kind field selects one of three bodies, none of which suspends. Kind 0
 * checks that the captured engine is still AudioCallManager's active session. If it is, kind 0
 * stores "front" or "back" as the session token, copies the flag into the UI state and enqueues a
 * "route_changed" signal. Kind 1 enables or disables WorkManager's RescheduleReceiver component
 * according to the Boolean it receives. Kind 2 calls a() on its target when the received Boolean
 * is false. invoke builds a fresh instance through create and runs its body once.
 */
package app.call;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.utils.PackageManagerHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RouteChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kind 0 fixes the flag at construction, and create copies it into each new instance.
     */
    public RouteChangeCoroutine(ba.w_2 engineRef, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.this$0 = engineRef;
        this.enabled = enabled;
    }

    /**
     * For kinds 1 and 2 the flag starts false, and create sets it from the lambda argument.
     */
    public RouteChangeCoroutine(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // All three branches are identical: the body's return value is discarded and
                    // invoke returns Unit.
                    RouteChangeCoroutine coroutine = (RouteChangeCoroutine) create(obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    RouteChangeCoroutine coroutine = (RouteChangeCoroutine) create(obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    RouteChangeCoroutine coroutine = (RouteChangeCoroutine) create(obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new RouteChangeCoroutine((ba.w_2) this.this$0, this.enabled, completion);
            case 1:
                {
                    RouteChangeCoroutine coroutine = new RouteChangeCoroutine((Context) this.this$0, completion, 1);
                    coroutine.enabled = (Boolean) value;
                    return coroutine;
                }
            default:
                {
                    RouteChangeCoroutine coroutine = new RouteChangeCoroutine((t0.o5_2) this.this$0, completion, 2);
                    coroutine.enabled = (Boolean) value;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // throwOnFailure rethrows when the result this coroutine resumed with is a
                    // failure.
                    ResultKt.throwOnFailure(obj);
                    CallEngine session = AudioCallManager.rtcSession;
                    Object engine = ((ba.w_2) this.this$0).d;
                    // If the engine reference was never filled, this throws
                    // UninitializedPropertyAccessException instead of comparing against null.
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    // Ignore the change if the engine is no longer the active session.
                    if (session == (CallEngine) engine) {
                        // For example, enabled true stores "front" and false stores "back".
                        AudioCallManager.sessionToken = this.enabled ? "front" : "back";
                        oa.u0_2 stateFlow = AudioCallManager.stateFlow;
                        // The published copy of the current state takes the flag in the one
                        // argument that carries a value; the other arguments are placeholders.
                        AudioCallUiState next = AudioCallUiState.copy((AudioCallUiState) stateFlow.getValue(), null, null, null, false, false, null, null, null, null, null, null, 0.0f, false, this.enabled, null, null, null, 122879);
                        stateFlow.k(null, next);
                        // The signal goes out with the latest stats from
                        // AudioCallManager.lastStats.
                        AudioCallManager.enqueueSignal(AudioCallManager.INSTANCE, "route_changed", null, null, null, AudioCallManager.lastStats, null, null, null, 238);
                    }
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    boolean componentEnabled = this.enabled;
                    // setComponentEnabled changes the receiver's enabled state through the
                    // PackageManager, so the change outlasts this coroutine.
                    PackageManagerHelper.setComponentEnabled((Context) this.this$0, RescheduleReceiver.class, componentEnabled);
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(obj);
                // Only false leads to a(); true finishes without touching the target.
                if (!this.enabled) {
                    ((t0.o5_2) this.this$0).a();
                }
                return unit;
        }
    }

    public final int kind;
    public final Object this$0;
    public boolean enabled;
}
