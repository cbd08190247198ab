/*
 * An IOException carrying only a cause, whose toString becomes the message.
 */
package app.chat2;

import java.io.IOException;

public final class ChatIoException extends IOException {
    public ChatIoException(Throwable cause) {
        super(cause);
    }
}
