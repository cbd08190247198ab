/*
 * A coroutine step that runs once a message's playback has finished. It clears the pending state,
 * reports the message id and contact owner id through $onComplete, plays the completion cue, and
 * gives up audio focus. When $startNext is set, it then calls the startNextAutomatic function held
 * in $session.d. Each invoke works on a fresh copy made by create, so one instance can be launched
 * more than once.
 */
package app.chat3;

import android.content.Context;

import aa.Function0;
import aa.Function2;
import app.chat2.ContactInfo;
import app.chat2.PttMessage;
import ba.Intrinsics;
import la.CoroutineScope;
import kotlin.Unit;
import q9.Continuation;
import s9.SuspendLambda;

public final class PlaybackCompleteAction extends SuspendLambda implements Function2 {
    public final ContactInfo $contact;
    public final Context $context;
    public final AudioFocusHelper $audioFocus;
    public final PttMessage $message;
    public final Function2 $onComplete;
    public final w0.w0_2 $pendingState;
    public final ba.w_2 $session;
    public final boolean $startNext;

    public PlaybackCompleteAction(Function2 function2, PttMessage pttMessage, ContactInfo contactInfo, Context context, AudioFocusHelper audioFocusHelper, boolean z, ba.w_2 session, w0.w0_2 pendingState, Continuation continuation) {
        super(2, continuation);
        this.$onComplete = function2;
        this.$message = pttMessage;
        this.$contact = contactInfo;
        this.$context = context;
        this.$audioFocus = audioFocusHelper;
        this.$startNext = z;
        this.$session = session;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackCompleteAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries all seven captured values and takes only the new continuation.
        return new PlaybackCompleteAction(this.$onComplete, this.$message, this.$contact, this.$context, this.$audioFocus, this.$startNext, this.$session, this.$pendingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.b_2.M(obj);
        FamilyPalette defaults = ChatComponents.DEFAULTS;
        // Cleared before $onComplete runs, so anything that reads the state from that callback
        // sees no pending value.
        this.$pendingState.setValue(null);
        this.$onComplete.invoke(this.$message.messageId, this.$contact.ownerId);
        // The cue is played against the application context rather than the captured one.
        Context applicationContext = this.$context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        SharingUi.playCueSound(applicationContext, PlaybackCommand.PLAYBACK_COMPLETE);
        this.$audioFocus.abandonFocus();
        if (this.$startNext) {
            // session.d must be set before this runs with $startNext true. Otherwise Kotlin's
            // uninitialized-property exception for "startNextAutomatic" is thrown, after the
            // callback, cue and focus release have already happened.
            Object startNextAutomatic = this.$session.d;
            if (startNextAutomatic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startNextAutomatic");
                throw null;
            }
            ((Function0) startNextAutomatic).invoke();
        }
        return Unit.INSTANCE;
    }
}
