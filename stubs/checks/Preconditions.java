// Stand-in for kotlin.PreconditionsKt's error(message) (throws IllegalStateException), named checks.Preconditions by the code.
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static Void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
