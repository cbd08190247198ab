// Stand-in for kotlin.io.CloseableKt.closeFinally, under the name closeables.CloseUtil.
package closeables;

public final class CloseUtil {
    private CloseUtil() {}

    /** closeFinally(cause): closes, adding a close failure to cause when there is one */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
