package app.text;

import app.protocol.CallProtocol;

/** The check of a call's peer label as the observation tracker keeps it. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether the label may travel in a call observation (see CallProtocol). */
    public static boolean isValidText(String text) {
        return CallProtocol.isAcceptableObservationPeerLabel(text);
    }
}
