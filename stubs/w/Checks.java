// Stand-in for Compose's InlineClassHelper under the name w.Checks: throwIllegalArgumentException (fail, a).
package w;

public final class Checks {
    private Checks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
