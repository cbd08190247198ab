/*
 * Maps a Compose-style two-argument call onto one of two behaviours, keeping all captures in
 * shared untyped fields that invoke casts back per mode. In mode 0 the arguments are a PttMessage
 * and a boolean, and the result is a PlaybackState. That result depends on the mute state, whether
 * the message is already the one being played, whether audio focus is granted, and whether
 * PttPlayer.play throws. In mode 1 the arguments are a composer and change flags, and a remembered
 * AudioUploadAction drives a discard button.
 */
package app.chat3;

import android.content.Context;

import app.call.DeferredTask;
import app.chat2.ContactInfo;
import app.chat2.PendingChatEdit;
import app.chat2.PttMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two lambdas. Mode 0 starts or stops playback of a PTT message and reports the outcome;
 * mode 1 draws the confirm-discard button of the pending-edit dialog. The fields are named after
 * their mode 0 use; mode 1 stores its own captures in them.
 */
public final class PlaybackHandler implements Function2 {
    /**
     * Set by each constructor, 1 by the pending-edit one and 0 by the playback one. It decides
     * which set of casts in invoke is valid.
     */
    public final int mode;
    public final Function2 startNext;
    public final Object pttPlayer;
    public final Object session;
    public final Object focusHelper;
    public final Object pttSession;
    public final w0.w0_2 muted;
    public final w0.w0_2 attentionId;
    public final Object scope;
    public final w0.w0_2 speed;
    public final Object contactInfo;
    public final Object context;

    /**
     * Mode 1 constructor. startPlayback stays in startNext, but the other arguments occupy fields
     * named for mode 0, and the default branch reads them back from those same fields.
     */
    public PlaybackHandler(Function2 startPlayback, PendingChatEdit pendingEdit, Function2 title, Function0 discard,
                           t0.q_2 state, w0.w0_2 uploading, w0.w0_2 editingLabel, w0.w0_2 searchActive,
                           w0.w0_2 searchOpen, w0.w0_2 searchQuery, w0.w0_2 pendingLabels) {
        mode = 1;
        startNext = startPlayback;
        pttPlayer = pendingEdit;
        session = title;
        focusHelper = discard;
        pttSession = state;
        muted = uploading;
        attentionId = editingLabel;
        scope = searchActive;
        speed = searchOpen;
        contactInfo = searchQuery;
        context = pendingLabels;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    PttPlayer pttPlayer = (PttPlayer) this.pttPlayer;
                    PlaybackSession session = (PlaybackSession) this.session;
                    AudioFocusHelper focusHelper = (AudioFocusHelper) this.focusHelper;
                    ba.w_2 pttSession = (ba.w_2) this.pttSession;
                    la.y_2 scope = (la.y_2) this.scope;
                    w0.b1_2 speed = (w0.b1_2) this.speed;
                    Function2 startNext = this.startNext;
                    ContactInfo contactInfo = (ContactInfo) this.contactInfo;
                    Context context = (Context) this.context;
                    PttMessage pttMessage = (PttMessage) o;
                    // True on the path where playback runs on its own. This is shown by failure
                    // starting the next item through startNextAutomatic, and by a tap on the
                    // current message being ignored when true.
                    boolean booleanValue = (Boolean) o1;
                    String messageId = pttMessage.messageId;
                    PlaybackState playbackResult;
                    // A muted state blocks every request before any player or focus call is made.
                    if ((Boolean) muted.getValue()) {
                        playbackResult = PlaybackState.BLOCKED;
                    } else {
                        w0.w0_2 attentionId = this.attentionId;
                        // Asking again for the message already playing stops it when the flag is
                        // false. When the flag is true it is refused as BLOCKED and left playing.
                        if (Intrinsics.areEqual(attentionId.getValue(), messageId)) {
                            if (booleanValue) {
                                playbackResult = PlaybackState.BLOCKED;
                            } else {
                                // Full stop: cancels the player, clears the playing id, empties
                                // the session queue and releases focus, in that order.
                                pttPlayer.cancelAll();
                                attentionId.setValue(null);
                                session.clear();
                                focusHelper.abandonFocus();
                                playbackResult = PlaybackState.STOPPED_BY_USER;
                            }
                        } else {
                            // A manual request drops the pending queue, while an automatic one
                            // keeps it so later items can still follow. In both cases any current
                            // playback is cancelled before focus is requested.
                            if (!booleanValue) {
                                session.clear();
                            }
                            pttPlayer.cancelAll();
                            PttPlaybackFocusDecision focusDecision;
                            // The DeferredTask given to requestFocus carries the player, session
                            // and attention state, so later focus changes can act on the same
                            // playback. A denial produces a decision with no id and
                            // clearAutomaticQueue set.
                            if (focusHelper.requestFocus(new DeferredTask(scope, pttPlayer, session, focusHelper, attentionId, 5))) {
                                focusDecision = new PttPlaybackFocusDecision(messageId, true, false);
                            } else {
                                focusDecision = new PttPlaybackFocusDecision(null, false, true);
                            }
                            // Recording the decision's id here means a denied request leaves no
                            // message marked as playing.
                            attentionId.setValue(focusDecision.playingMessageId);
                            if (focusDecision.clearAutomaticQueue) {
                                session.clear();
                            }
                            if (!focusDecision.started) {
                                playbackResult = PlaybackState.FOCUS_UNAVAILABLE;
                            } else {
                                Object outcome;
                                try {
                                    byte[] audioBytes = pttMessage.audioBytes;
                                    // speed clamped to 0.5..1.5, rounded to one decimal, never below 1.0
                                    float rate = da.a_2.C(cb.l_2.j(speed.g(), 0.5F, 1.5F) * 10.0F) / 10.0F;
                                    if (rate <= 1.0F) {
                                        rate = 1.0F;
                                    }
                                    // The ContactsSyncLauncher and the d0.n0_2 object receive the
                                    // same scope, focus helper, flag, session and attention state
                                    // as this handler, so the work play triggers later uses them
                                    // too.
                                    PttPlayer.play(pttPlayer, audioBytes, rate,
                                            new ContactsSyncLauncher(scope, startNext, pttMessage, contactInfo, context, focusHelper, booleanValue, pttSession, attentionId),
                                            new d0.n0_2(scope, focusHelper, booleanValue, pttSession, context, attentionId));
                                    outcome = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    // An exception from play is captured as a Result failure and
                                    // not rethrown, so the caller always gets a PlaybackState.
                                    outcome = c8.b_2.q(th);
                                }
                                boolean failed = outcome instanceof kotlin.Result.Failure;
                                if (failed) {
                                    attentionId.setValue(null);
                                    focusHelper.abandonFocus();
                                    // After a failed automatic play, the next automatic item is
                                    // started straight away. If that callback has not been set
                                    // yet, an UninitializedPropertyAccessException is thrown.
                                    if (booleanValue) {
                                        Object next = pttSession.d;
                                        if (next == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("startNextAutomatic");
                                            throw null;
                                        }
                                        ((Function0) next).invoke();
                                    }
                                }
                                playbackResult = !failed ? PlaybackState.STARTED : PlaybackState.PLAYBACK_FAILED;
                            }
                        }
                    }
                    return playbackResult;
                }
            default:
                {
                    PendingChatEdit pendingEdit = (PendingChatEdit) this.pttPlayer;
                    Function2 title = (Function2) this.session;
                    Function0 discard = (Function0) this.focusHelper;
                    t0.q_2 state = (t0.q_2) this.pttSession;
                    w0.w0_2 searchActive = (w0.w0_2) this.scope;
                    w0.w0_2 searchQuery = (w0.w0_2) this.contactInfo;
                    w0.w0_2 pendingLabels = (w0.w0_2) this.context;
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changedFlags = (Integer) o1;
                    // When the composer reports nothing to redraw, the button is skipped and V()
                    // is called instead.
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        m1.q_2 testTag = n2.l0_2.v(m1.n_2.a, "pending-edit-confirm-discard");
                        Function2 startPlayback = this.startNext;
                        // The action is rebuilt when any of the four compared captures changes or
                        // nothing is remembered yet. The other captures are reused from the first
                        // build until one of those four changes.
                        boolean changed = composer.f(startPlayback) | composer.f(pendingEdit) | composer.f(title) | composer.f(discard);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == w0.j_2.a) {
                            AudioUploadAction action = new AudioUploadAction(startPlayback, pendingEdit, muted, this.attentionId, searchActive, this.speed, discard, title, searchQuery, pendingLabels);
                            composer.l0(action);
                            rememberedValue = action;
                        }
                        // Draws the button with the remembered action as its click handler and the
                        // "pending-edit-confirm-discard" test tag.
                        t0.f3_2.h((Function0) rememberedValue, testTag, false, null, state, null, ButtonLabels.discardLabel, composer, 805306416, 492);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0 constructor. speed is stored through the shared w0.w0_2 field and cast back to
     * w0.b1_2 when the playback branch runs.
     */
    public PlaybackHandler(PttPlayer pttPlayer, PlaybackSession session, AudioFocusHelper focusHelper, ba.w_2 pttSession,
                           w0.w0_2 muted, w0.w0_2 attentionId, la.y_2 scope, w0.b1_2 speed, Function2 startNext,
                           ContactInfo contactInfo, Context context) {
        mode = 0;
        this.pttPlayer = pttPlayer;
        this.session = session;
        this.focusHelper = focusHelper;
        this.pttSession = pttSession;
        this.muted = muted;
        this.attentionId = attentionId;
        this.scope = scope;
        this.speed = (w0.w0_2) speed;
        this.startNext = startNext;
        this.contactInfo = contactInfo;
        this.context = context;
    }
}
