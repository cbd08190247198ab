package app.chat2;

/**
 * Holds a lock object and an enabled flag; volatile makes flag changes visible across threads
 * without taking the lock.
 */
public final class SyncGate {
    public final Object lock = new Object();
    public volatile boolean enabled = true;
}
