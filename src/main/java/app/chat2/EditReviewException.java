/*
 * IOException that keeps the HTTP status code after which an edit needs review; the code also
 * appears in the message.
 */
package app.chat2;

import java.io.IOException;

import app.strings.LogFormat;

public final class EditReviewException extends IOException {
    public final int httpCode;

    public EditReviewException(int httpCode) {
        super(LogFormat.f("Edit requires review after HTTP ", httpCode));
        this.httpCode = httpCode;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }
}
