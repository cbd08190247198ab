// Stand-in for kotlin.io.CloseableKt (under the name t4.CloseableKt); hands on to the real one.
package t4;

public final class CloseableKt {
    private CloseableKt() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
