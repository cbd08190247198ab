// Stand-in for AndroidX Tracing's Trace helpers, named support.RetryHandler by the code.
package support;

public final class RetryHandler {
    private RetryHandler() {
    }

    public static boolean isTracingEnabled() {
        return android.os.Trace.isEnabled();
    }

    /** A section name the platform accepts (at most 127 characters). */
    public static String toTraceName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
