package app.call;

import java.util.Base64;

/** The Base64 form in which a call signal's ciphertext travels in its JSON envelope. */
public final class SignalCodec {
    public static final Base64.Encoder encoder = Base64.getEncoder();

    private SignalCodec() {
    }
}
