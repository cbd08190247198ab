/*
 * Applies a stored incoming invite to the live call state once the matching timestamp arrives. f
 * reduces the current call state in AudioCallManager.stateFlow with the event. When the step
 * changes nothing, f returns null; when it does, f returns the transition paired with the
 * timestamp. Unless the effects include SendBusy, f also creates the call record, sets
 * AudioCallManager's deadline, registers the call with the media session if there is one, and
 * publishes the new call state.
 */
package app.call;

import android.content.Context;
import android.os.SystemClock;

import app.chat2.AccountSession;
import app.chat2.ContactProfilePhoto;
import app.core.CallWithLeavingAction;
import java.util.Iterator;
import java.util.List;

public final class StateTransitionCallback implements aa.c_2 {
    public final long timestamp;
    public final IncomingInvite event;
    public final Context context;
    public final AccountSession repository;
    public final Metadata config;
    public final String callId;
    public final String deviceId;
    public final MediaKind mediaKind;
    public final ContactProfilePhoto callSink;
    public final ShowDuration timeouts;

    public StateTransitionCallback(long j, IncomingInvite incomingInvite, Context context, AccountSession accountSession, Metadata callRecord, String str, String str2, MediaKind mediaKind, ContactProfilePhoto contactProfilePhoto, ShowDuration callSessionRef) {
        this.timestamp = j;
        this.event = incomingInvite;
        this.context = context;
        this.repository = accountSession;
        this.config = callRecord;
        this.callId = str;
        this.deviceId = str2;
        this.mediaKind = mediaKind;
        this.callSink = contactProfilePhoto;
        this.timeouts = callSessionRef;
    }

    @Override
    public final Object f(Object obj) {
        Long stamp = (Long) obj;
        // Any other stamp returns null without reading or changing call state.
        if (stamp.longValue() == this.timestamp) {
            AudioCallState audioCallState = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
            AudioCallTransition transition = CallWithLeavingAction.reduce(audioCallState, this.event);
            // Continues only if the reducer changed the state or asked for at least one effect.
            if (!ba.k_2.b(transition.state, audioCallState) || !transition.effects.isEmpty()) {
                List effects = transition.effects;
                boolean z = false;
                if (!effects.isEmpty()) {
                    Iterator it = effects.iterator();
                    while (it.hasNext()) {
                        if (((ChatSession) it.next()) instanceof SendBusy) {
                            z = true;
                            break;
                        }
                    }
                }
                // A SendBusy effect skips every side effect below, but the transition is still
                // returned.
                if (!z) {
                    Context context = this.context;
                    MediaKind mediaKind = this.mediaKind;
                    AccountSession accountSession = this.repository;
                    ContactProfilePhoto contactProfilePhoto = this.callSink;
                    Metadata callRecord = this.config;
                    String str = callRecord.peerOwnerId;
                    String str2 = this.callId;
                    String str3 = this.deviceId;
                    AudioCallManager.createCallRecord(context, mediaKind, accountSession, contactProfilePhoto, str, str2, str3);
                    // The deadline is set on the monotonic clock, so wall-clock changes do not
                    // move it: 10000 ms since boot plus 30000 ms remaining gives 40000.
                    AudioCallManager.deadlineMillis = SystemClock.elapsedRealtime() + this.timeouts.remainingMillis;
                    CallSessionManager callSessionManager = AudioCallManager.mediaSession;
                    if (callSessionManager != null) {
                        callSessionManager.registerCall(audioCallState, transition.state, this.event, this.callId, this.deviceId, System.currentTimeMillis(), SystemClock.elapsedRealtime());
                    }
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = AudioCallManager.stateFlow;
                    AudioCallUiState audioCallUiState = (AudioCallUiState) stateFlow.getValue();
                    // Reads the flow again so that only call is replaced. The mask 131070 keeps
                    // every other field of the latest value and ignores the placeholder arguments.
                    stateFlow.setValue(AudioCallUiState.copy(audioCallUiState, transition.state, null, null, false, false, null, null, null, null, null, null, 0.0f, false, false, null, null, null, 131070));
                }
                return new com.rennolia.app.core.ValuePair(transition, stamp);
            }
        }
        return null;
    }
}
