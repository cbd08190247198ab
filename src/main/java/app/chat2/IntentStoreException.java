/*
 * Checked IOException subtype that carries only a message string.
 */
package app.chat2;

import java.io.IOException;

public final class IntentStoreException extends IOException {
    public IntentStoreException(String str) {
        super(str);
    }
}
