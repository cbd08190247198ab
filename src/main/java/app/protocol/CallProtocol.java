package app.protocol;

/** Rules of the call observation protocol. */
public final class CallProtocol {
    private CallProtocol() {
    }

    /**
     * A peer label travels as text of at most 256 characters without NUL; it must also be whole
     * UTF-16 (no unpaired surrogate), the form the observation tracker cuts it to.
     */
    public static boolean isAcceptableObservationPeerLabel(String label) {
        if (label.length() > 256 || label.indexOf('\u0000') >= 0) {
            return false;
        }
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            if (Character.isHighSurrogate(c)) {
                if (i + 1 >= label.length() || !Character.isLowSurrogate(label.charAt(i + 1))) {
                    return false;
                }
                i++;
            } else if (Character.isLowSurrogate(c)) {
                return false;
            }
        }
        return true;
    }
}
