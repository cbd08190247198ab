// Stand-in for an AndroidX Lifecycle observer (androidx.lifecycle.LifecycleEventObserver) that a Compose effect
// registers, named screen.ScreenObserver by the code.
package screen;

public interface ScreenObserver extends androidx.lifecycle.LifecycleEventObserver {
}
