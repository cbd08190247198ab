/*
 * Pointer input handler that, each time it is invoked, builds a fresh PttStartTask from all
 * sixteen captured values and hands it to r.z2_2.i with the pointer scope. Those values are the
 * enabled flag, the playback, recording and audio focus helpers, the context, states, scopes, the
 * session reference and the flag state. The handler only holds them and passes them on unchanged.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerActionHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final PlaybackSession playbackSession;
    public final PttPlayer playback;
    public final SessionRecorder sessionRecorder;
    public final AudioFocusHelper audioFocusHelper;
    public final Context context;
    public final w0.w0_2 stateA;
    public final w0.w0_2 stateB;
    public final w0.w0_2 stateC;
    public final la.y_2 scopeA;
    public final PttAudioRecorder audioRecorder;
    public final aa.f_2 scopeB;
    public final ba.w_2 sessionRef;
    public final w0.b1_2 flagState;
    public final w0.w0_2 stateD;
    public final w0.w0_2 stateE;

    /**
     * Parameters are stored in the same order PttStartTask takes them. stateA to stateC, stateD
     * and stateE share one type, so swapping any of them still compiles but hands the task the
     * wrong state.
     */
    public PointerActionHandler(boolean enabled, PlaybackSession playbackSession, PttPlayer playback, SessionRecorder sessionRecorder, AudioFocusHelper audioFocusHelper, Context context, w0.w0_2 stateA, w0.w0_2 stateB, w0.w0_2 stateC, la.y_2 scopeA, PttAudioRecorder audioRecorder, aa.f_2 scopeB, ba.w_2 sessionRef, w0.b1_2 flagState, w0.w0_2 stateD, w0.w0_2 stateE) {
        this.enabled = enabled;
        this.playbackSession = playbackSession;
        this.playback = playback;
        this.sessionRecorder = sessionRecorder;
        this.audioFocusHelper = audioFocusHelper;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.scopeA = scopeA;
        this.audioRecorder = audioRecorder;
        this.scopeB = scopeB;
        this.sessionRef = sessionRef;
        this.flagState = flagState;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // A new task is built on each invocation, with null as its last argument. If the call
        // suspends, COROUTINE_SUSPENDED is passed back so the caller waits; otherwise the result
        // is replaced with Unit.
        Object result = r.z2_2.i(scope, new PttStartTask(this.enabled, this.playbackSession, this.playback, this.sessionRecorder, this.audioFocusHelper, this.context, this.stateA, this.stateB, this.stateC, this.scopeA, this.audioRecorder, this.scopeB, this.sessionRef, this.flagState, this.stateD, this.stateE, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
