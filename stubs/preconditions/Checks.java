// Stand-in for Compose's precondition helpers (throwIllegalArgumentException; under the name preconditions.Checks).
package preconditions;

public final class Checks {
    private Checks() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
