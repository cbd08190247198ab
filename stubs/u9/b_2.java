// Stand-in for kotlin.io.CloseableKt (under the name u9.b_2): closes, keeping the first failure.
package u9;

public final class b_2 {
    private b_2() {}

    /** closeFinally(cause) */
    public static void c(Object closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }


    private static void closeFinally(Object closeable, Throwable cause) {
        if (closeable instanceof AutoCloseable) {
            kotlin.jdk7.AutoCloseableKt.closeFinally((AutoCloseable) closeable, cause);
        }
    }
}
