// Stand-in for Google Play services' Preconditions, named app.checks.Preconditions by the code.
package app.checks;

public final class Preconditions {
    private Preconditions() {
    }

    /** checkArgument */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Compose's throwIllegalArgumentException (a failed requirePrecondition), as the code calls it. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
