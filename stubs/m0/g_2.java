// Stand-in for a Compose foundation text handler that runs one job at a time (the running job in b), named m0.g_2 by the code.
package m0;

public class g_2 {
    /** Whether the handler is in inspection mode (nothing is shown then). */
    public final boolean a;
    /** The job that runs now, replaced when a new one starts. */
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();

    public g_2(boolean inspectionMode) {
        this.a = inspectionMode;
    }
}
