package calls;

/** What the call history holds for an incoming call: whether it is finished, else the open call (or null). */
public final class IncomingCallResult {
    public final boolean finished;
    public final IncomingCall call;

    public IncomingCallResult(boolean finished, IncomingCall call) {
        this.finished = finished;
        this.call = call;
    }
}
