// Stand-in for AndroidX tracing's Trace.Api29Impl (setCounter on API 29+), named androidx.lifecycle.TraceApi29 by the code.
package androidx.lifecycle;

public final class TraceApi29 {
    private TraceApi29() {}

    public static void setCounter(long counterValue, String counterName) {
        android.os.Trace.setCounter(counterName, counterValue);
    }
}
