package app.call;

/** The timed call stages under the name EnumSwitchMaps uses: the values of CallPhase. */
public final class TimeoutKind {
    public static final CallPhase PREFLIGHT = CallPhase.PREFLIGHT;
    public static final CallPhase RINGING = CallPhase.RINGING;
    public static final CallPhase CONNECTING = CallPhase.CONNECTING;
    public static final CallPhase RECOVERY = CallPhase.RECOVERY;

    private TimeoutKind() {}

    public static CallPhase[] values() {
        return CallPhase.values();
    }
}
