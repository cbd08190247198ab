// Stand-in for Compose foundation's BringIntoView request (the bounds to bring into view and the caller's
// continuation), named r.g_2 by the code.
package r;

public class g_2 {
    public final aa.a_2 a;
    /** a, under the name the Java callers use. */
    public final aa.a_2 a_3;
    public final kotlinx.coroutines.CancellableContinuation<?> b;

    public g_2(Object bounds, Object continuation) {
        this.a = (aa.a_2) bounds;
        this.a_3 = a;
        this.b = (kotlinx.coroutines.CancellableContinuation<?>) continuation;
    }
}
