// Stand-in for datatransport's Logging (the name ua.k_2): c(tag, message, arg) logs at debug level.
package ua;

public final class k_2 {
    private k_2() {
    }

    public static void c(String tag, String message, Object arg) {
        String fullTag = "TRuntime." + tag;
        if (android.util.Log.isLoggable(fullTag, android.util.Log.DEBUG)) {
            android.util.Log.d(fullTag, String.format(message, arg));
        }
    }
}
