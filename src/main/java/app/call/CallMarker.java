package app.call;

/** The media promotion purposes under the name EnumSwitchMaps uses: the values of ReadinessPhase. */
public final class CallMarker {
    public static final ReadinessPhase OUTGOING_READINESS = ReadinessPhase.OUTGOING_READINESS;
    public static final ReadinessPhase INCOMING_ACCEPT = ReadinessPhase.INCOMING_ACCEPT;

    private CallMarker() {}

    public static ReadinessPhase[] values() {
        return ReadinessPhase.values();
    }
}
