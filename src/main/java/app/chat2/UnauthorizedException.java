package app.chat2;

import java.io.IOException;

/**
 * Thrown when the server answers 401: the device token is no longer accepted for the account.
 */
public final class UnauthorizedException extends IOException {
    public UnauthorizedException() {
        super("HTTP 401");
    }
}
