/*
 * Runs as a coroutine body whose behaviour is chosen by the variant number. Variant 0 reports a
 * signaling failure if the call named by routeName is still the active call in the UI state. Any
 * other variant ends that call for audio focus loss and stops its route coordinator while holding
 * the AudioCallManager lock. invoke always builds a fresh copy through create and runs its body
 * once with Unit.
 */
package app.call;

import app.routing.CallAudioRoute;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AudioRouteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Holds a call id, since both variants compare it against call ids.
     */
    public final String routeName;

    public AudioRouteJob(String routeName, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.routeName = routeName;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                // Both branches are the same; the variant travels through create, so the copy runs
                // the right branch of invokeSuspend.
                AudioRouteJob job = (AudioRouteJob) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                AudioRouteJob job = (AudioRouteJob) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        switch (this.variant) {
            case 0:
                // The copy keeps routeName and the variant, so only the continuation changes.
                return new AudioRouteJob(this.routeName, p2, 0);
            default:
                return new AudioRouteJob(this.routeName, p2, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.variant) {
            case 0: {
                CallAudioRoute.throwOnFailure(p1);
                AudioCallState call = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
                // A job left over from an earlier call sees a different id or an inactive call and
                // does nothing.
                if (call.isActive() && Intrinsics.areEqual(call.callId, this.routeName)) {
                    AudioCallManager.INSTANCE.processCallSnapshot(new SignalingFailed("call_audio_route_unavailable"), null);
                }
                return Unit.INSTANCE;
            }
            default: {
                CallAudioRoute.throwOnFailure(p1);
                AudioCallManager callController = AudioCallManager.INSTANCE;
                String callId = this.routeName;
                // Locking the manager keeps the activeCallId check, the endedCallId write and
                // stopRouteCoordinator together against other code that locks the manager.
                synchronized (callController) {
                    if (Intrinsics.areEqual(AudioCallManager.activeCallId, callId)) {
                        // endedCallId is recorded, and the coordinator stopped, even when the UI
                        // state no longer shows this call as active; only the LocalEnd snapshot
                        // depends on that check.
                        AudioCallManager.endedCallId = callId;
                        AudioCallState call = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
                        if (call.isActive() && Intrinsics.areEqual(call.callId, callId)) {
                            callController.processCallSnapshot(new LocalEnd("call_audio_focus_lost"), null);
                        }
                        callController.stopRouteCoordinator(callId);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
