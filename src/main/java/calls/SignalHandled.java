package calls;

/** The signal needs nothing more from its caller: the call is finished, not ours, or the signal was recorded. */
public final class SignalHandled implements SignalResult {
    public static final SignalHandled INSTANCE = new SignalHandled();

    private SignalHandled() {
    }

    @Override
    public String toString() {
        return "SignalHandled";
    }
}
