package app.call;

import com.rennolia.app.call.AudioCallForegroundService;

import calls.CallController2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Work launched in the call foreground service's scope; kind selects the body. Kind 0 runs when
 * the ringtone settings change: a ringtone that is playing is restarted so that it takes the new
 * sound and volume (the ringtone player rings only while a call rings in).
 */
public final class CallForegroundWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCallForegroundService service;
    public final int kind;

    public CallForegroundWork(AudioCallForegroundService service, Continuation continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallForegroundWork(this.service, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallForegroundWork) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CallRingtonePlayer player = this.service.getCallExecutor();
        if (player.ringing) {
            player.stopAll();
            player.onPhaseChanged(((AudioCallUiState) CallController2.callState.d.getValue()).call.phase);
        }
        return Unit.INSTANCE;
    }
}
