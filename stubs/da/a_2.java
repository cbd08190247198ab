// Stand-in for a merged class under the name da.a_2: kotlin.math's roundToInt (B, C), compareValues (j), androidx
// tracing's Trace helpers (N, s, the trace tag a_3 and the cached asyncTraceEnd method d) and cached material icon
// fields (e, g, i) that the callers fill.
package da;

public final class a_2 {
    /** Trace.TRACE_TAG_APP */
    public static final long a_3 = 1L << 12;
    /** Trace.asyncTraceEnd, looked up once by the callers */
    public static java.lang.reflect.Method d;
    public static z1.f_2 e;
    public static z1.ImageVector g;
    public static z1.f_2 i;

    private a_2() {}

    /** roundToInt() */
    public static int B(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToInt() */
    public static int C(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** compareValues(a, b) */
    public static int j(long a, long b) {
        return Long.compare(a, b);
    }

    /** truncatedTraceSectionLabel: at most 127 characters */
    public static String N(String labelName) {
        return labelName.length() <= 127 ? labelName : labelName.substring(0, 127);
    }

    /** handleException: a failure inside the traced call is rethrown, a failed lookup only logged */
    public static void s(String methodName, Exception exception) {
        if (exception instanceof java.lang.reflect.InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        android.util.Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }
}
