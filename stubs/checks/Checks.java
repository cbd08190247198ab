// Stand-in for Kotlin's require failure (a failed require throws IllegalArgumentException), named checks.Checks by the code.
package checks;

public final class Checks {
    private Checks() {}

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
