// Stand-in for AndroidX Lifecycle's LifecycleOwner as ServiceLifecycleDispatcher takes it (the name
// androidx.lifecycle.a0_2).
package androidx.lifecycle;

public interface a0_2 extends x_2 {
}
