package app.call;

/** Case labels for switching over {@link CallMessageType}, indexed by ordinal. */
public abstract class SignalTypeMap {
    /**
     * Maps a SignalType ordinal to a case label from 1 to 11. A slot not assigned below stays 0,
     * which matches no case.
     */
    public static final int[] SIGNAL_TYPE_CASES;

    static {
        // Sized from the runtime enum, so every ordinal indexes inside the array.
        int[] cases = new int[CallMessageType.values().length];
        // Each constant is guarded on its own, so one missing at runtime leaves its slot at 0
        // without skipping the others.
        try {
            cases[CallMessageType.PROBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.PROBE_ACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.BUSY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.INVITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.ACCEPT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.DECLINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.OFFER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.ANSWER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.CANCEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.END.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CallMessageType.ICE_CANDIDATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        SIGNAL_TYPE_CASES = cases;
    }
}
