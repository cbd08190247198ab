// Stand-in for Compose's InlineClassHelper under the name w.a_2: throwIllegalArgumentException(message).
package w;

public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
