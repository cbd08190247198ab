/*
 * Callback that, given a call id, records an error in the audio call UI state only if that id and
 * the captured call details still identify the current call. It returns TRUE when it applied the
 * error and FALSE otherwise. The constructor captures the expected id, the exception, the start
 * time, the call id, the peer device id and the account session used for that check.
 */
package app.call;

import app.chat2.AccountSession;
import kotlin.jvm.functions.Function1;

public final class CallErrorUpdate implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public CallErrorUpdate(long expectedId, Exception errorReason, long startedAt, String callId, String peerDeviceId, AccountSession accountSession) {
        this.expectedId = expectedId;
        this.error = errorReason;
        this.startedAt = startedAt;
        this.callId = callId;
        this.peerId = peerDeviceId;
        this.account = accountSession;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both checks must pass. The argument must equal the captured id, and
        // AudioCallManager.isCurrentCall is then asked about the captured start time, account,
        // call id and peer id. An id that differs leaves all state untouched and returns FALSE.
        if (((Long) obj).longValue() == this.expectedId && AudioCallManager.isCurrentCall(this.expectedId, this.startedAt, this.account, this.callId, this.peerId)) {
            // The pending call id is cleared before the new state is published.
            AudioCallManager.pendingCallId = null;
            oa.u0_2 stateFlow = AudioCallManager.stateFlow;
            AudioCallUiState current = (AudioCallUiState) stateFlow.getValue();
            // Publishes a copy of the current state whose error field is the exception's message.
            // getMessage can return null for an exception built without one.
            stateFlow.k(null, AudioCallUiState.copy(current, null, null, null, false, false, null, null, null, null, null, null, 0.0f, false, false, null, null, this.error.getMessage(), 65535));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final long expectedId;
    public final Exception error;
    public final long startedAt;
    public final String callId;
    public final String peerId;
    public final AccountSession account;
}
