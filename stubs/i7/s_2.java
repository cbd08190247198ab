// Stand-in for Play services' Preconditions.checkState(expression, message) (under the name i7.s_2, as g(message, expression)).
package i7;

public final class s_2 {
    private s_2() {}

    public static void g(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
