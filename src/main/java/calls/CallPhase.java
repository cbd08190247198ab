package calls;

import app.call.CallState;

/** The phases of a call as the call service and activities name them: the values of CallState. */
public final class CallPhase {
    public static final CallState IDLE = CallState.IDLE;
    public static final CallState PREFLIGHT = CallState.PREFLIGHT;
    public static final CallState OUTGOING_RINGING = CallState.OUTGOING_RINGING;
    public static final CallState INCOMING_RINGING = CallState.INCOMING_RINGING;
    public static final CallState CONNECTING = CallState.CONNECTING;
    public static final CallState ACTIVE = CallState.ACTIVE;
    public static final CallState RECOVERING = CallState.RECOVERING;
    public static final CallState ENDED = CallState.ENDED;
    public static final CallState FAILED = CallState.FAILED;

    private CallPhase() {}
}
