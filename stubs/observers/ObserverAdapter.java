// Stand-in for a lifecycle observer adapter (named observers.ObserverAdapter by the code).
package observers;

public interface ObserverAdapter extends androidx.lifecycle.LifecycleObserver {
}
