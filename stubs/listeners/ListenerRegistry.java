// Stand-in for a lock-guarded listener registry, named listeners.ListenerRegistry by the code: listeners by key, under lock.
package listeners;

public class ListenerRegistry {
    public final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();
    public final java.util.Map<Object, Subscriber> listeners = new java.util.LinkedHashMap<>();
}
