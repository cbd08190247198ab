package app.common;

import app.util2.IdValidator;
import layout.Coordinates;
import layout.LayoutBounds;

/**
 * Checks shared by the call review and the text selection: a peer's EC public key, and the window
 * bounds of a layout.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * The key must be URL-safe Base64 without padding of an X.509 EC public key; anything else
     * throws IllegalArgumentException or InvalidKeySpecException.
     */
    public static void validatePublicKey(String publicKeyBase64) {
        IdValidator.requireValidEcPublicKey(publicKeyBase64);
    }

    /** The bounds of the layout in the window. */
    public static LayoutBounds boundsInWindow(Coordinates coordinates) {
        return LayoutBounds.decode(coordinates, false);
    }
}
