// Stand-in for Compose runtime's precondition failure (composeImmediateRuntimeError): throws IllegalStateException.
package runtime;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
