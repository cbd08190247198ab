// Stand-in for Compose runtime's apply/write observer registry: observers kept under a lock.
package app.state;

public class ObserverRegistry {
    public final Object lock = new Object();
    public final java.util.List<Object> observers = new java.util.ArrayList<>();
}
