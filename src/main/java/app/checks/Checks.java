/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException with the given
 * message. The Void-returning variants fit where a value is expected, but none of them ever
 * returns normally.
 */
package app.checks;

public abstract class Checks {
    public static final void failIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final Void failIllegalArgumentVoid(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final Void failIllegalStateVoid(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void failIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }
}
