/*
 * One-shot coroutine body that stops an in-progress push-to-talk recording when the captured card
 * flag reads true, by handing every captured holder and state to
 * PttRecordingStopper.stopRecording. create copies all captured values into a new instance bound
 * to the given continuation, and invoke runs that copy's invokeSuspend at once. Nothing in the
 * body suspends, so it finishes in a single step.
 */
package app.chat3;

import aa.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import ba.ObjectRef;
import c8.ResultKt;
import la.CoroutineScope;
import kotlin.Unit;
import q9.Continuation;
import s9.SuspendLambda;
import w0.MutableFlag;
import w0.MutableState2;

public final class CardLoadCoroutine extends SuspendLambda implements Function2 {
    public final MutableState2 $cardState;
    public final PttAudioRecorder $viewModel;
    public final SessionRecorder $settingsHolder;
    public final AudioFocusHelper $cardHolder;
    public final Function3 $onOpenChooser;
    public final ba.w_2 $scope;
    public final MutableFlag $listState;
    public final MutableState2 $photoState;
    public final MutableState2 $colorState;
    public final MutableState2 $saveState;
    public final CoroutineScope $coroutineScope;
    public final Context $context;
    public final MutableState2 $callState;

    /**
     * Parameter order here differs from field order; create must pass arguments in this
     * constructor order, or the mutable states end up in the wrong fields.
     */
    public CardLoadCoroutine(Function3 onOpenChooser, Context context, ba.w_2 scope, CoroutineScope coroutineScope, AudioFocusHelper cardHolder, SessionRecorder settingsHolder, PttAudioRecorder viewModel, Continuation completion, MutableState2 cardState, MutableState2 photoState, MutableState2 colorState, MutableState2 saveState, MutableState2 callState, MutableFlag listState) {
        super(2, completion);
        this.$cardState = cardState;
        this.$viewModel = viewModel;
        this.$settingsHolder = settingsHolder;
        this.$cardHolder = cardHolder;
        this.$onOpenChooser = onOpenChooser;
        this.$scope = scope;
        this.$listState = listState;
        this.$photoState = photoState;
        this.$colorState = colorState;
        this.$saveState = saveState;
        this.$coroutineScope = coroutineScope;
        this.$context = context;
        this.$callState = callState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is built so each run gets its own continuation; the copy's return value is
        // dropped and Unit is returned.
        CardLoadCoroutine coroutine = (CardLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Context context = this.$context;
        MutableState2 callState = this.$callState;
        return new CardLoadCoroutine(this.$onOpenChooser, context, this.$scope, this.$coroutineScope, this.$cardHolder, this.$settingsHolder, this.$viewModel, completion, this.$cardState, this.$photoState, this.$colorState, this.$saveState, callState, this.$listState);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // When cardState reads false, nothing is stopped and Unit is returned. Otherwise
        // stopRecording always gets false as its final argument from this caller.
        if (ChatComponents.readBoolean2(this.$cardState)) {
            MutableState2 callState = this.$callState;
            PttRecordingStopper.stopRecording(this.$viewModel, this.$settingsHolder, this.$cardHolder, this.$onOpenChooser, this.$scope, this.$cardState, this.$listState, this.$photoState, this.$colorState, this.$saveState, this.$coroutineScope, this.$context, callState, false);
        }
        return Unit.INSTANCE;
    }
}
