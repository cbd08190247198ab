// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner, named androidx.lifecycle.f1_2 by the code.
package androidx.lifecycle;

public interface f1_2 {
}
