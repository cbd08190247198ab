/*
 * Handles one incoming call signal against the shared state held in AudioCallManager's statics
 * (stateFlow, mutex, activeCallId, localUser). An INVITE with no showDuration is dropped at once.
 * Everything else runs only while this runner's timestamp is still current for the gate. It first
 * records a named event for five signal types. It then branches on the type: probes get a one-off
 * reply, and ready, accept, decline and end signals become call snapshots. An invite is delivered
 * through the gate and its resulting commands are run. WebRTC-style signals are handed to the call
 * engine. The result is always UnitValue unless a guard throws.
 */
package app.call;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.chat2.AccountSession;
import app.chat2.ContactProfilePhoto;
import com.rennolia.app.collections.CollectionUtils;
import com.rennolia.app.core.Outcome;
import com.rennolia.app.core.UnitValue;
import com.rennolia.app.core.ValuePair;
import com.rennolia.app.errors.UnmatchedBranchException;
import com.rennolia.app.flow.StateHolder;
import com.rennolia.app.functions.Action0;
import com.rennolia.app.functions.Action1;
import com.rennolia.app.result.Failures;
import com.rennolia.app.service.SignalPollingService;
import com.rennolia.app.text.StringUtils;
import com.rennolia.app.util.BooleanBox;
import com.rennolia.app.util.Checks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CallActionRunner implements Action0 {
    public final Signal signal;
    public final ShowDuration showDuration;
    public final Context context;
    public final AccountSession account;
    public final String localLabel;
    public final Action1 peerLabels;
    public final Action1 profilePhotos;
    public final JSONObject payload;
    public final MediaKind mediaKind;
    /**
     * Generation token. It is checked with the gate before any work and passed on to every
     * snapshot, command and one-off send made here.
     */
    public final long timestamp;

    public CallActionRunner(Signal signal, ShowDuration showDuration, Context context, AccountSession account, String localLabel, Action1 peerLabels, Action1 profilePhotos, JSONObject payload, MediaKind mediaKind, long timestamp) {
        this.signal = signal;
        this.showDuration = showDuration;
        this.context = context;
        this.account = account;
        this.localLabel = localLabel;
        this.peerLabels = peerLabels;
        this.profilePhotos = profilePhotos;
        this.payload = payload;
        this.mediaKind = mediaKind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        Metadata metadata = this.signal.metadata;
        String peerOwnerId = metadata.peerOwnerId;
        String peerDeviceId = metadata.peerDeviceId;
        CallMessageType type = metadata.type;
        ShowDuration showDuration = this.showDuration;
        // Only an INVITE is filtered by a missing showDuration. Every other type carries on even
        // when showDuration is null.
        if (type != CallMessageType.INVITE || showDuration != null) {
            AudioCallManager audioCallManager = AudioCallManager.instance;
            StateHolder stateFlow = AudioCallManager.stateFlow;
            SignalGate mutex = AudioCallManager.mutex;
            long timestamp = this.timestamp;
            // A stale runner falls straight through to the Unit return, so a signal queued before
            // the gate moved has no effect.
            if (mutex.isCurrent(timestamp)) {
                String callId = metadata.callId;
                // Checked before the switch because switching on a null enum would throw a
                // NullPointerException rather than this named parameter error.
                Checks.requireParam(type, "type");
                String event;
                // Only these five types get an event name. Any other type leaves event null and
                // skips the enqueue below.
                switch (type) {
                    case PROBE:
                        event = "probe_received";
                        break;
                    case PROBE_ACK:
                        event = "probe_ack_received";
                        break;
                    case INVITE:
                        event = "invite_received";
                        break;
                    case OFFER:
                        event = "offer_received";
                        break;
                    case ANSWER:
                        event = "answer_received";
                        break;
                    default:
                        event = null;
                        break;
                }
                AccountSession account = this.account;
                MediaKind mediaKind = this.mediaKind;
                if (event != null) {
                    // The event is enqueued before the type-specific branch. It is recorded even
                    // when a later branch ignores the signal because of a media-kind mismatch.
                    AudioCallManager.enqueueSignal(audioCallManager, event, account, metadata.callId, mediaKind, null, null, null, null, 240);
                }
                // The case numbers are slots from a per-ordinal lookup table, not the ordinals
                // themselves. A type without a matching slot reaches the default and throws
                // UnmatchedBranchException.
                int branch = EnumSwitchMaps.$SwitchMap$app$call$CallMessageType[type.ordinal()];
                Context context = this.context;
                String localLabel = this.localLabel;
                JSONObject payload = this.payload;
                switch (branch) {
                    case 1:
                        // Replies to the sending device. While a call is active it sends BUSY with
                        // reason "busy"; otherwise it sends PROBE_ACK with no reason.
                        AudioCallManager.sendOneOffSignal(context, account, localLabel, metadata.callId, peerOwnerId, peerDeviceId, ((AudioCallUiState) stateFlow.getValue()).call.isActive() ? CallMessageType.BUSY : CallMessageType.PROBE_ACK,
                                ((AudioCallUiState) stateFlow.getValue()).call.isActive() ? "busy" : null, mediaKind, timestamp);
                        break;
                    case 2:
                        {
                            // The peer counts as ready only when its media kind equals the current
                            // call's. An audio probe answered during a video call becomes a
                            // ProbeRejected snapshot.
                            if (((AudioCallUiState) stateFlow.getValue()).call.mediaKind == mediaKind) {
                                audioCallManager.processCallSnapshot(new PeerReadyEvent(callId, peerOwnerId), timestamp);
                                break;
                            }
                            audioCallManager.processCallSnapshot(new ProbeRejected(callId, peerOwnerId), timestamp);
                            break;
                        }
                    case 3:
                        {
                            // Both lookups run before the showDuration guard, so these callbacks
                            // are invoked even when the guard then throws.
                            String peerLabel = (String) this.peerLabels.invoke(peerOwnerId);
                            ContactProfilePhoto contactProfilePhoto = (ContactProfilePhoto) this.profilePhotos.invoke(peerOwnerId);
                            if (showDuration == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The invite's time comes from showDuration.originalCreatedMillis, not
                            // from this runner's timestamp.
                            IncomingInvite incomingInvite = new IncomingInvite(metadata.callId, peerOwnerId, showDuration.originalCreatedMillis, peerDeviceId, mediaKind);
                            // The gate runs the transition callback for this account and device. A
                            // null result means nothing was delivered, and the branch stops.
                            // Otherwise first holds the transition and second holds a newer
                            // generation number.
                            ValuePair pair = (ValuePair) mutex.deliverOnce(account.accountId, account.deviceId, new StateTransitionCallback(timestamp, incomingInvite, context, account, metadata, peerLabel, localLabel, mediaKind, contactProfilePhoto, showDuration));
                            if (pair == null) {
                                break;
                            }
                            AudioCallTransition audioCallTransition = (AudioCallTransition) pair.first;
                            long longValue = ((Number) pair.second).longValue();
                            // From here on the generation returned by the gate is checked instead
                            // of the runner's timestamp, because the transition may have advanced
                            // it.
                            if (!mutex.isCurrent(longValue)) {
                                break;
                            }
                            Iterable steps = audioCallTransition.effects;
                            ArrayList arrayList = new ArrayList<>();
                            for (Object step : steps) {
                                if (step instanceof SendBusy) {
                                    arrayList.add(step);
                                }
                            }
                            // Only the first SendBusy effect is used. Its own callId and
                            // peerOwnerId are replied to, not the metadata's.
                            SendBusy awaitUserStep = (SendBusy) CollectionUtils.firstOrNull(arrayList);
                            // If the transition asks for a busy reply, the caller is sent busy instead
                            // of starting the call.
                            if (awaitUserStep != null) {
                                AudioCallManager.sendOneOffSignal(context, account, localLabel, awaitUserStep.callId, awaitUserStep.peerOwnerId, peerDeviceId, CallMessageType.BUSY, "busy", mediaKind, timestamp);
                                break;
                            }
                            // When the transition targets a different call than the active one,
                            // the route coordinator is stopped before any of the new effects run.
                            if (!Checks.areEqual(AudioCallManager.activeCallId, audioCallTransition.state.callId)) {
                                audioCallManager.stopRouteCoordinator(null);
                            }
                            for (Object chatSession : audioCallTransition.effects) {
                                if (mutex.isCurrent(longValue)) {
                                    // The gate is re-checked per effect. If the generation moves
                                    // mid-loop, the remaining commands are skipped rather than run
                                    // against a newer state.
                                    audioCallManager.executeCommand((CallCommand) chatSession, longValue, null);
                                }
                            }
                            // The service nudge below happens only while the generation is current
                            // and ensureCallService reports success.
                            if (!mutex.isCurrent(longValue) || !AudioCallManager.ensureCallService(context, longValue)) {
                                break;
                            }
                            // Reads a static of the service class; the value itself is unused.
                            int ignored = SignalPollingService.NONE;
                            Checks.requireParam(context, "context");
                            Object outcome;
                            try {
                                // A failure to start the service is caught and turned into a value
                                // rather than thrown. It is only logged, and the branch still
                                // returns Unit.
                                outcome = context.getApplicationContext()
                                        .startService(new Intent(context.getApplicationContext(), SignalPollingService.class)
                                        .setAction("com.klavsutshub.app.AUDIO_CALL_NOTIFICATION_READY"));
                            } catch (Throwable th) {
                                outcome = Failures.create(th);
                            }
                            Throwable failure = Outcome.exceptionOf(outcome);
                            if (failure != null) {
                                Log.w("KlavsutsHubAlert", "Audio-call wake foreground transfer was deferred", failure);
                            }
                            break;
                        }
                    case 4:
                        // An accept from a peer whose media kind differs from the current call's
                        // is ignored without any snapshot.
                        if (((AudioCallUiState) stateFlow.getValue()).call.mediaKind == mediaKind) {
                            audioCallManager.processCallSnapshot(new RemoteAccepted(callId, peerOwnerId, peerDeviceId), timestamp);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        {
                            // optString returns an empty string for a missing key. For example, a
                            // payload of {} makes the reason the type's wire name.
                            String reason = payload.optString("reason");
                            if (StringUtils.isBlank(reason)) {
                                reason = type.getWireName();
                            }
                            Checks.checkExpression(reason, "ifBlank(...)");
                            audioCallManager.processCallSnapshot(new RemoteDeclined(callId, peerOwnerId, reason, peerDeviceId), timestamp);
                            break;
                        }
                    case 8:
                        {
                            String string2 = payload.optString("reason");
                            // Same blank fallback as above, but with the fixed reason
                            // "remote_hangup" instead of the type's wire name.
                            String reason = StringUtils.isBlank(string2) ? "remote_hangup" : string2;
                            audioCallManager.processCallSnapshot(new RemoteEnded(callId, peerOwnerId, reason, peerDeviceId), timestamp);
                            break;
                        }
                    case 9:
                    case 10:
                    case 11:
                        if (((AudioCallUiState) stateFlow.getValue()).call.mediaKind == mediaKind) {
                            BooleanBox queueFull = new BooleanBox();
                            AccountSession localUser = AudioCallManager.localUser;
                            // Delivered under the local user's ids, which are both null when no
                            // local user is set. The callback may flip queueFull and may return an
                            // engine.
                            CallEngine callCandidate = (CallEngine) mutex.deliverOnce(localUser != null ? localUser.accountId : null, localUser != null ? localUser.deviceId : null,
                                    new MultiTaskFunction(timestamp, metadata, queueFull, payload, 2));
                            // The queue-full snapshot and the engine apply are independent. Both
                            // can happen for the same signal.
                            if (queueFull.value) {
                                audioCallManager.processCallSnapshot(new SignalingFailed("webrtc_signal_queue_full"), timestamp);
                            }
                            if (callCandidate != null) {
                                AudioCallManager.applyRemoteSignal(callCandidate, type, payload, timestamp);
                            }
                        }
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
