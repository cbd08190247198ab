// Stand-in for Compose runtime's SnapshotStateObserver (its lock and current scope map), named app.observe.QueueObserver by the code.
package app.observe;

public class QueueObserver {
    public final Object lock = new Object();
    public ObserverSlot slot;
}
