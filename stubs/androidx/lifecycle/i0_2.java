// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner, named androidx.lifecycle.i0_2 by the code.
package androidx.lifecycle;

public class i0_2 implements x_2 {
    /** Started activities. */
    public int d;
    /** Resumed activities. */
    public int e;
    /** Whether a pause was sent. */
    public boolean f = true;
    /** Whether a stop was sent. */
    public boolean g = true;
    public final z_2 i = new z_2(this);

    @Override
    public z_2 g() {
        return i;
    }
}
