// Stand-in for AndroidX Lifecycle's LifecycleCoroutineScopeImpl, named androidx.lifecycle.s_2 by the code: a
// coroutine scope tied to one lifecycle, registered on it as an observer.
package androidx.lifecycle;

public class s_2 {
    /** The lifecycle this scope observes. */
    public final z_2 d;

    public s_2(z_2 lifecycle) {
        this.d = lifecycle;
    }
}
