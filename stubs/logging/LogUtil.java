// Stand-in for datatransport's Logging (TRuntime.* tags), named logging.LogUtil by the code; hands on to android.util.Log.
package logging;

public final class LogUtil {
    private LogUtil() {}

    public static void error(String tag, String message, Throwable error) {
        String fullTag = "TRuntime.".concat(tag);
        if (android.util.Log.isLoggable(fullTag, 6)) {
            android.util.Log.e(fullTag, message, error);
        }
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        if (android.util.Log.isLoggable(fullTag, 3)) {
            android.util.Log.d(fullTag, String.format(format, arg));
        }
    }
}
