// Stand-in for AndroidX Lifecycle's LifecycleOwner, named androidx.lifecycle.x_2 by the code.
package androidx.lifecycle;

public interface x_2 extends LifecycleOwner {
    /** getLifecycle */
    z_2 g();

    @Override
    default Lifecycle getLifecycle() {
        return g();
    }
}
