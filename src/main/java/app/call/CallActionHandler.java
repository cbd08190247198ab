/*
 * One Function1 with two jobs chosen by $tag. Tag 0 takes a Long: if it equals the expected value,
 * or none is expected, it reduces the current call with the stored event. It then lets the media
 * session register the change, stores a TaskStepper when the outcome is terminal, and writes the
 * new call into AudioCallManager.stateFlow. Tag 1 takes an exception and passes a CallErrorUpdate
 * to AudioCallManager.mutex.deliverOnce. On a TRUE answer, it processes a SignalingFailed snapshot
 * with reason ice_config_failed.
 */
package app.call;

import app.chat2.AccountSession;
import app.core.CallWithLeavingAction;
import java.io.Serializable;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CallActionHandler implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int $tag;
    /**
     * Holds the expected Long for tag 0 (null means any value) and the AccountSession for tag 1.
     */
    public final Object subject;
    public final long requestedAt;
    public final long sequence;
    /**
     * Holds the CallEvent for tag 0 and a string passed into CallErrorUpdate for tag 1.
     */
    public final Object context;
    /**
     * Holds the Ref.ObjectRef that receives the TaskStepper for tag 0, and a second string for
     * CallErrorUpdate for tag 1.
     */
    public final Serializable payload;

    /**
     * Builds the tag 1 handler, which reports a failed configuration fetch for the given account
     * session.
     */
    public CallActionHandler(long requestedAt, long sequence, AccountSession target, String context, String payload) {
        this.$tag = 1;
        this.subject = target;
        this.requestedAt = requestedAt;
        this.sequence = sequence;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.$tag) {
            case 0:
                {
                    Long expected = (Long) this.subject;
                    CallEvent current = (CallEvent) this.context;
                    long requestedAt = this.requestedAt;
                    long sequence = this.sequence;
                    Ref.ObjectRef pendingTask = (Ref.ObjectRef) this.payload;
                    Long l = (Long) input;
                    long longValue = l;
                    Triple result = null;
                    // When a value is expected and input differs from it, nothing is changed and
                    // null is returned.
                    if (expected == null || longValue == expected.longValue()) {
                        oa.u0_2 stateFlow = AudioCallManager.stateFlow;
                        AudioCallState call = ((AudioCallUiState) stateFlow.getValue()).call;
                        // The reduction uses the call as it is before the update, and that same
                        // pre-update call is handed to registerCall and returned in the Triple.
                        AudioCallTransition decision = CallWithLeavingAction.reduce(call, current);
                        String localDeviceId = AudioCallManager.localDeviceId;
                        // Without a local device id, session registration is skipped, but the
                        // state below is still written.
                        if (localDeviceId != null) {
                            CallSessionManager mediaSession = AudioCallManager.mediaSession;
                            PendingCallObservation registerCall;
                            if (mediaSession != null) {
                                registerCall = mediaSession.registerCall(call, decision.state, current, ((AudioCallUiState) stateFlow.getValue()).peerLabel, localDeviceId, requestedAt, sequence);
                            } else {
                                registerCall = null;
                            }
                            // Only a TERMINAL stage stores a TaskStepper in pendingTask. Any other
                            // stage, or a null registration when no media session exists, leaves
                            // pendingTask as it was.
                            if ((registerCall != null ? registerCall.payload.stage : null) == CallOutcomeKind.TERMINAL) {
                                pendingTask.element = new TaskStepper(mediaSession, registerCall, null, 0);
                            }
                        }
                        AudioCallUiState value = (AudioCallUiState) stateFlow.getValue();
                        AudioCallState newCall = decision.state;
                        String statusDetail = ((AudioCallUiState) stateFlow.getValue()).statusDetail;
                        // Mask 65534 replaces only the call argument and statusDetail.
                        // statusDetail is cleared on MediaConnected or RecoverySucceededEvent and kept
                        // otherwise.
                        stateFlow.k(null, AudioCallUiState.copy(value, newCall, null, null, false, false, null, null, null, null, null, null, 0.0F, false, false, null, null, !(current instanceof MediaConnected) && !(current instanceof RecoverySucceededEvent) ? statusDetail : null, 65534));
                        // The Triple holds the previous call, the transition and the accepted
                        // input value.
                        result = new Triple(call, decision, l);
                    }
                    return result;
                }
            default:
                {
                    AccountSession session = (AccountSession) this.subject;
                    long requestedAt = this.requestedAt;
                    long sequence = this.sequence;
                    String context = (String) this.context;
                    String payload = (String) this.payload;
                    Exception exception = (Exception) input;
                    // The update is keyed by the session's account id and device id. Only a TRUE
                    // answer triggers the failed snapshot, so FALSE or null leaves the call state
                    // untouched.
                    if (Intrinsics.areEqual(AudioCallManager.mutex.deliverOnce(session.accountId, session.deviceId, new CallErrorUpdate(requestedAt, exception, sequence, context, payload, session)), Boolean.TRUE)) {
                        AudioCallManager.instance.processCallSnapshot(new SignalingFailed("ice_config_failed"), requestedAt);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the tag 0 handler; the failure event becomes the context and the task holder becomes
     * the payload.
     */
    public CallActionHandler(Long expected, CallFailure event, long requestedAt, long sequence, Ref.ObjectRef pendingTask) {
        this.$tag = 0;
        this.subject = expected;
        this.context = event;
        this.requestedAt = requestedAt;
        this.sequence = sequence;
        this.payload = pendingTask;
    }
}
