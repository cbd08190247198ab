/*
 * Is an IOException that also carries an integer code next to its message.
 */
package app.chat2;

import java.io.IOException;

public final class CodedIoException extends IOException {
    public final int code;

    public CodedIoException(int code, String message) {
        super(message);
        this.code = code;
    }
}
