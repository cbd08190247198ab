/*
 * Re-exposes the CallMessageType constants and their values() under a second class name, so code
 * using either name gets the same objects.
 */
package app.call;

/** The call signal types under the name SignalTypeMap uses: the values of CallMessageType. */
public final class SignalType {
    /**
     * Each field holds the very object of its CallMessageType constant, so == comparisons match
     * under either name.
     */
    public static final CallMessageType PROBE = CallMessageType.PROBE;
    public static final CallMessageType PROBE_ACK = CallMessageType.PROBE_ACK;
    public static final CallMessageType INVITE = CallMessageType.INVITE;
    public static final CallMessageType ACCEPT = CallMessageType.ACCEPT;
    public static final CallMessageType DECLINE = CallMessageType.DECLINE;
    public static final CallMessageType CANCEL = CallMessageType.CANCEL;
    public static final CallMessageType OFFER = CallMessageType.OFFER;
    public static final CallMessageType ANSWER = CallMessageType.ANSWER;
    public static final CallMessageType ICE_CANDIDATE = CallMessageType.ICE_CANDIDATE;
    public static final CallMessageType END = CallMessageType.END;
    public static final CallMessageType BUSY = CallMessageType.BUSY;

    /**
     * Private, so code outside this class cannot create an instance.
     */
    private SignalType() {}

    public static CallMessageType[] values() {
        // Delegates, so order and count always match CallMessageType's own values().
        return CallMessageType.values();
    }
}
