package app.chat2;

/**
 * Holds a lock object and an enabled flag; volatile makes flag changes visible across threads
 * without taking the lock.
 */
public final class SyncGate {
    public final Object lock = new Object();
    public volatile boolean enabled = true;
    /** Set while a rebuild runs under the lock. */
    public volatile boolean rebuilding;
    /** Set when the guarded state must be rebuilt at the next sync. */
    public volatile boolean refreshPending;

    /** Runs the rebuild while holding the lock with the rebuilding flag set; a finished rebuild clears refreshPending. */
    public <T> T rebuild(kotlin.jvm.functions.Function0<? extends T> work) {
        synchronized (lock) {
            rebuilding = true;
            try {
                T result = work.invoke();
                refreshPending = false;
                return result;
            } finally {
                rebuilding = false;
            }
        }
    }
}
