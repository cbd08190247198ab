/*
 * Launches a new CardLoadCoroutine in the stored scope each time a() is called and returns Unit
 * without waiting for it. The constructor only stores the scope, the recorder objects, the action
 * callback, the list and saver objects, the context and five states, all of which a() passes on to
 * the coroutine.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class PttFocusTask implements aa.a_2 {
    public final CoroutineScope coroutineScope;
    public final MutableState stateHolder;
    /**
     * repository holds a PttAudioRecorder and dataSource holds a SessionRecorder, whatever the
     * field names suggest.
     */
    public final PttAudioRecorder repository;
    public final SessionRecorder dataSource;
    public final AudioFocusHelper helper;
    public final Function3 onAction;
    public final ba.w_2 listState;
    public final w0.b1_2 stateSaver;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState flagState;
    public final Context context;
    public final MutableState pendingState;

    public PttFocusTask(CoroutineScope coroutineScope, MutableState mutableState, PttAudioRecorder pttController, SessionRecorder pttState, AudioFocusHelper audioFocusHelper, Function3 function3, ba.w_2 listState, w0.b1_2 stateSaver, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Context context, MutableState mutableState5) {
        this.coroutineScope = coroutineScope;
        this.stateHolder = mutableState;
        this.repository = pttController;
        this.dataSource = pttState;
        this.helper = audioFocusHelper;
        this.onAction = function3;
        this.listState = listState;
        this.stateSaver = stateSaver;
        this.titleState = mutableState2;
        this.subtitleState = mutableState3;
        this.flagState = mutableState4;
        this.context = context;
        this.pendingState = mutableState5;
    }

    @Override
    public final Object a() {
        CoroutineScope coroutineScope = this.coroutineScope;
        // The five states are cast to w0.MutableState2 and stateSaver to w0.MutableFlag, so a
        // value of another type throws ClassCastException here; the coroutine receives dataSource
        // before repository and a null in its eighth slot.
        la.c0_2.v(coroutineScope, null, null, new CardLoadCoroutine(this.onAction, this.context, this.listState, (la.CoroutineScope) coroutineScope, this.helper, this.dataSource, this.repository, null, (w0.MutableState2) this.stateHolder, (w0.MutableState2) this.titleState, (w0.MutableState2) this.subtitleState, (w0.MutableState2) this.flagState, (w0.MutableState2) this.pendingState, (w0.MutableFlag) this.stateSaver), 3);
        return Unit.INSTANCE;
    }
}
