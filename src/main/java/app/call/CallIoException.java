/*
 * An IOException subtype whose only constructor passes a message string.
 */
package app.call;

import java.io.IOException;

public final class CallIoException extends IOException {
    public CallIoException(String message) {
        super(message);
    }
}
