// Stand-in for AndroidX Tracing's Trace helpers, named trace.RetryHandler by the code.
package trace;

public final class RetryHandler {
    private RetryHandler() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    /** A section name the platform accepts (at most 127 characters). */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
