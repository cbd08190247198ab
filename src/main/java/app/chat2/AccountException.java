package app.chat2;

import java.io.IOException;

/** The files of an account that was deleted on this device can no longer be opened. */
public final class AccountException extends IOException {
    public AccountException(String message) {
        super(message);
    }
}
