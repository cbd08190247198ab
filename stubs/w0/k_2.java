// Stand-in for Compose runtime's ComposerKt error helper: b(message) throws IllegalStateException(message).
package w0;

public final class k_2 {
    private k_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
