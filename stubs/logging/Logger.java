// Stand-in for Compose's precondition helper (throwIllegalStateException), named logging.Logger by the code.
package logging;

public final class Logger {
    private Logger() {}

    /** Fails with the message. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
