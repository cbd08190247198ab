// Stand-in for kotlin.io.CloseableKt.closeFinally (as b), under the name t4.CloseUtil.
package t4;

public final class CloseUtil {
    private CloseUtil() {}

    /** closeFinally(cause): closes, adding a close failure to cause when there is one */
    public static void b(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
