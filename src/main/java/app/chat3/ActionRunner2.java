/*
 * Wraps one of six click actions in a single Function0, with each constructor fixing a branch and
 * storing its arguments in shared untyped slots that invoke casts back. Branch 0 marks loading and
 * hands a ChatCoroutine to la.c0_2.v. Branch 1 does the same with an AccountActionTask unless
 * already busy. Branch 2 sends or edits a chat message. Branch 3 plays the next unheard queued
 * push-to-talk message. Branch 4 toggles a contact's expanded state and starts tracking or
 * sharing, and branch 5 flips an enabled flag and asks for tracking to start when it turns on.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cache.CacheStore;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatCoroutine;
import app.chat2.ConnectionState;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.PttMessage;
import app.hashing.HashUtils;
import app.tracking.ContactProximity;
import app.tracking.TrackingCoroutine;

import com.rennolia.app.tracking.LiveTrackingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fields are final and set once per constructor, and every branch of invoke returns Unit.INSTANCE,
 * so callers use this only for its side effects.
 */
public final class ActionRunner2 implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Chooses the case in invoke; the constructors set 0 to 5, and 5 falls to the default case.
     */
    public final int branch;
    /**
     * Untyped slots whose meaning changes with branch: first is the CoroutineScope in branches 0,
     * 1 and 4, the FamilyRoomState in 2, the PlaybackSession in 3 and the start callback in 5, so
     * each case must cast the slot its own constructor filled.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The two Compose state slots; branch 3 only reads firstState, while the other branches write
     * at least one of them.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * Branch 2: textState holds the input field value and editingState the id of the message being
     * edited, or null when composing a new one.
     */
    public ActionRunner2(FamilyRoomState familyRoomState, ContactInfo contactInfo, Function2 onEdit, Function1 onSend, Function1 onSent, MutableState textState, MutableState editingState) {
        this.branch = 2;
        this.first = familyRoomState;
        this.second = contactInfo;
        this.third = onEdit;
        this.fourth = onSend;
        this.fifth = onSent;
        this.firstState = textState;
        this.secondState = editingState;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    MutableState loading = this.firstState;
                    MutableState error = this.secondState;
                    Function1 onResult = (Function1) this.fourth;
                    AccountRestoreTarget restoreTarget = (AccountRestoreTarget) this.fifth;
                    MutableState inputState = (MutableState) this.second;
                    MutableState outputState = (MutableState) this.third;
                    // Loading is set and the old error cleared before the coroutine is handed
                    // over, so the UI shows progress at once; ChatCoroutine gets the same loading
                    // and error states with the callback and restore target.
                    loading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    la.c0_2.v(scope, null, null, new ChatCoroutine(onResult, restoreTarget, inputState, outputState, error, loading, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    MutableState busy = this.firstState;
                    AccountSessionStore accountSessionStore = (AccountSessionStore) this.fourth;
                    MutableState status = this.secondState;
                    Context context = (Context) this.fifth;
                    MutableState inputState = (MutableState) this.second;
                    MutableState outputState = (MutableState) this.third;
                    // While busy holds true the click does nothing; otherwise busy, status, the
                    // context and both input and output states go to a new AccountActionTask.
                    if (!(Boolean) busy.getValue()) {
                        la.c0_2.v(scope, null, null, new AccountActionTask(accountSessionStore, busy, status, context, inputState, outputState, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FamilyRoomState familyRoomState = (FamilyRoomState) this.first;
                    ContactInfo contactInfo = (ContactInfo) this.second;
                    Function2 onEdit = (Function2) this.third;
                    Function1 onSend = (Function1) this.fourth;
                    Function1 onSent = (Function1) this.fifth;
                    MutableState textState = this.firstState;
                    MutableState editingState = this.secondState;
                    // The text comes from the field value's a.e member passed through ja.h_2.w0
                    // and toString.
                    String text = ja.h_2.w0(((c3.a0_2) textState.getValue()).a.e).toString();
                    // Both conditions must hold: empty text or any connection state other than
                    // CONNECTED leaves the field, the editing id and the cache untouched.
                    if (text.length() > 0 && familyRoomState.connectionState == ConnectionState.CONNECTED) {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        String ownerId = contactInfo.ownerId;
                        // Holding the CacheStore lock makes the owner check, the flag write and
                        // the heartbeat update one step for other code locked on the same object;
                        // with active owner "A", contact owner "A" clears sessionActive, while
                        // owner "B" leaves it set but still updates the heartbeat.
                        synchronized (cacheStore) {
                            if (Intrinsics.areEqual(CacheStore.activeOwnerId, ownerId)) {
                                CacheStore.sessionActive = false;
                            }
                            cacheStore.updateHeartbeat();
                        }
                        // A non-null editing id sends the text to onEdit along with that id; null
                        // means a new message through onSend.
                        String editingId = (String) editingState.getValue();
                        if (editingId != null) {
                            onEdit.invoke(editingId, text);
                        } else {
                            onSend.invoke(text);
                        }
                        // After either path the edit mode is cleared, onSent gets TRUE and the
                        // field is replaced by a new c3.a0_2 holding an empty string.
                        editingState.setValue(null);
                        onSent.invoke(Boolean.TRUE);
                        textState.setValue(new c3.a0_2(6, 0L, ""));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PlaybackSession playbackSession = (PlaybackSession) this.first;
                    Iterable messages = (List) this.second;
                    ba.w_2 playMessageRef = (ba.w_2) this.third;
                    State busy = this.firstState;
                    MutableState pendingState = this.secondState;
                    PttPlayer pttPlayer = (PttPlayer) this.fourth;
                    AudioFocusHelper audioFocusHelper = (AudioFocusHelper) this.fifth;
                    Unit unit = Unit.INSTANCE;
                    Object outcome;
                    try {
                        // Playback is only started when nothing is busy and no message id is
                        // pending; otherwise the queue is left as it is.
                        if (!(Boolean) busy.getValue() && (String) pendingState.getValue() == null) {
                            // Ids are taken from the front of the queue until one matches an
                            // unheard message; for a queue of [x, y] with x already heard, x is
                            // dropped, y is removed and played, and the loop stops, so at most one
                            // message starts per call and an empty queue ends it at once.
                            while (true) {
                                n9.k_2 queue = playbackSession.queue;
                                String messageId = (String) (queue.isEmpty() ? null : queue.removeFirst());
                                if (messageId == null) {
                                    break;
                                }
                                Iterator iterator = messages.iterator();
                                Object candidate;
                                PttMessage message;
                                // Linear search through messages for the first one with this id
                                // and a null listenedAtUtc; candidate ends as null when the
                                // iterator runs out.
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    message = (PttMessage) candidate;
                                } while (!message.messageId.equals(messageId) || message.listenedAtUtc != null);
                                PttMessage unheard = (PttMessage) candidate;
                                if (unheard != null) {
                                    // The play function is read from playMessageRef.d at the
                                    // moment of playing and is called with the message and TRUE.
                                    Object playMessage = playMessageRef.d;
                                    ((Function2) playMessage).invoke(unheard, Boolean.TRUE);
                                    break;
                                }
                            }
                        }
                        outcome = unit;
                    } catch (Throwable error) {
                        outcome = c8.b_2.q(error);
                    }
                    // on failure, stop playback and reset the queue
                    if (m9.m_2.a(outcome) != null) {
                        pttPlayer.stop();
                        pendingState.setValue(null);
                        playbackSession.reset();
                        audioFocusHelper.release();
                    }
                    // Unit is returned even after a failure, so the error never reaches the caller
                    // once cleanup has run.
                    return unit;
                }
            case 4:
                {
                    ContactProximity contactProximity = (ContactProximity) this.second;
                    ContactProximity trackedProximity = (ContactProximity) this.third;
                    Context context = (Context) this.fourth;
                    CoroutineScope scope = (CoroutineScope) this.first;
                    MutableState expandedIds = this.firstState;
                    MutableState sharingState = this.secondState;
                    w0.c1_2 progressState = (w0.c1_2) this.fifth;
                    // The expanded set is replaced with what n9.b0_2.T returns for it and this
                    // owner id, and assigning a new value through setValue is what notifies
                    // readers.
                    expandedIds.setValue(n9.b0_2.T((Set) expandedIds.getValue(), contactProximity.ownerId));
                    // A non-null tracked proximity takes the live-tracking path; otherwise the
                    // sharing path runs with the current account session.
                    if (trackedProximity != null) {
                        LiveTrackingService liveTrackingService = LiveTrackingService.instance;
                        String ownerId = contactProximity.ownerId;
                        // When no LiveTrackingService instance exists, nothing is started;
                        // otherwise a TrackingCoroutine for this owner id goes to la.c0_2.v with
                        // the service's own scope.
                        LiveTrackingService runningService = LiveTrackingService.instance;
                        if (runningService != null) {
                            la.c0_2.v(runningService.serviceScope, null, null, new TrackingCoroutine(runningService, ownerId, null, 0), 3);
                        }
                    } else {
                        // Without a current session the sharing work is skipped, though the
                        // expanded set has already changed.
                        AccountSession currentSession = HashUtils.currentSession(context);
                        if (currentSession != null) {
                            // The sharing work is an androidx.lifecycle.l0_2 built from the
                            // context, session, proximity and both progress states, passed to
                            // la.c0_2.v with the screen's scope.
                            la.c0_2.v(scope, null, null, new androidx.lifecycle.l0_2(context, currentSession, contactProximity, sharingState, progressState, null, 5), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState enabled = this.firstState;
                    Function2 onStart = (Function2) this.first;
                    MutableState sessionState = this.secondState;
                    MutableState contactsState = (MutableState) this.second;
                    MutableState durationState = (MutableState) this.third;
                    MutableState statusState = (MutableState) this.fourth;
                    MutableState errorState = (MutableState) this.fifth;
                    // The flag is flipped first and then read back, so only the false-to-true
                    // change calls requestTrackingStart; true-to-false just stores false.
                    enabled.setValue(!(Boolean) enabled.getValue());
                    if ((Boolean) enabled.getValue()) {
                        SharingUi.requestTrackingStart(onStart, sessionState, contactsState, durationState, statusState, errorState, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Branch 4 keeps the scope in first and the progress state in fifth, a layout different from
     * branches 0 and 1, so its case must read exactly these slots.
     */
    public ActionRunner2(ContactProximity contactProximity, ContactProximity trackedProximity, Context context, CoroutineScope coroutineScope, MutableState expandedIds, MutableState sharingState, w0.c1_2 progressState) {
        this.branch = 4;
        this.second = contactProximity;
        this.third = trackedProximity;
        this.fourth = context;
        this.first = coroutineScope;
        this.firstState = expandedIds;
        this.secondState = sharingState;
        this.fifth = progressState;
    }

    /**
     * Branch 1 keeps the session store in fourth and the context in fifth, next to the scope and
     * the two state slots.
     */
    public ActionRunner2(CoroutineScope coroutineScope, MutableState busy, AccountSessionStore accountSessionStore, MutableState status, Context context, MutableState inputState, MutableState outputState) {
        this.branch = 1;
        this.first = coroutineScope;
        this.firstState = busy;
        this.fourth = accountSessionStore;
        this.secondState = status;
        this.fifth = context;
        this.second = inputState;
        this.third = outputState;
    }

    /**
     * Branch 0 uses the same slot positions as branch 1, with the result callback in fourth and
     * the restore target in fifth.
     */
    public ActionRunner2(CoroutineScope coroutineScope, MutableState loading, MutableState error, Function1 onResult, AccountRestoreTarget accountRestoreTarget, MutableState inputState, MutableState outputState) {
        this.branch = 0;
        this.first = coroutineScope;
        this.firstState = loading;
        this.secondState = error;
        this.fourth = onResult;
        this.fifth = accountRestoreTarget;
        this.second = inputState;
        this.third = outputState;
    }

    /**
     * Branch 3; busy is only read by invoke, while pendingState is cleared on failure.
     */
    public ActionRunner2(PlaybackSession playbackSession, List list, ba.w_2 playMessageRef, MutableState busy, MutableState pendingState, PttPlayer pttPlayer, AudioFocusHelper audioFocusHelper) {
        this.branch = 3;
        this.first = playbackSession;
        this.second = list;
        this.third = playMessageRef;
        this.firstState = busy;
        this.secondState = pendingState;
        this.fourth = pttPlayer;
        this.fifth = audioFocusHelper;
    }

    /**
     * Branch 5 fills every slot with state except first, which holds the start callback handed on
     * to requestTrackingStart.
     */
    public ActionRunner2(MutableState enabled, Function2 onStart, MutableState sessionState, MutableState contactsState, MutableState durationState, MutableState statusState, MutableState errorState) {
        this.branch = 5;
        this.firstState = enabled;
        this.first = onStart;
        this.secondState = sessionState;
        this.second = contactsState;
        this.third = durationState;
        this.fourth = statusState;
        this.fifth = errorState;
    }
}
