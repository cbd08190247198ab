/*
 * Builds, once at class load, a table mapping each SignalType ordinal to a case number from 1 to
 * 11, from PROBE to ICE_CANDIDATE in the order listed.
 */
package app.call;

/** Case labels for switching over {@link SignalType}, indexed by ordinal. */
public abstract class SignalTypeMap {
    public static final int[] SIGNAL_TYPE_CASES;

    static {
        // Sized by the number of SignalType constants, so every ordinal is a valid index; slots
        // left at 0 match no case.
        int[] cases = new int[SignalType.values().length];
        try {
            cases[SignalType.PROBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.PROBE_ACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.BUSY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.INVITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.ACCEPT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.DECLINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.OFFER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.ANSWER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.CANCEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.END.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SignalType.ICE_CANDIDATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        SIGNAL_TYPE_CASES = cases;
    }
}
