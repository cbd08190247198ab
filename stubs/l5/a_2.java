// Stand-in for androidx.tracing's TraceApi29Impl (under the name l5.a_2): hands on to android.os.Trace.
package l5;

public final class a_2 {
    private a_2() {
    }

    /** endAsyncSection(methodName, cookie). */
    public static void b(int cookie, String methodName) {
        android.os.Trace.endAsyncSection(methodName, cookie);
    }
}
