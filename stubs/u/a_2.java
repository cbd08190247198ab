// Stand-in for Compose foundation's precondition helpers (InlineClassHelper/Preconditions, under the name u.a_2):
// a and c throw IllegalArgumentException, b and d IllegalStateException, e IndexOutOfBoundsException.
package u;

public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }

    public static void e(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
