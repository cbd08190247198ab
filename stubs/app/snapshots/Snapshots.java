// Stand-in for Compose runtime's snapshot globals (SnapshotKt): the lock, the next id, the current snapshot.
package app.snapshots;

public class Snapshots {
    public static final Object lock = new Object();
    public static long nextSnapshotId = 2;
    private static MutableSnapshot global;

    public static synchronized MutableSnapshot global() {
        if (global == null) global = new MutableSnapshot(1, new SnapshotIdSet(), null, null);
        return global;
    }

    public static MutableSnapshot newMutable(Object readObserver, Object writeObserver) {
        long id;
        synchronized (lock) {
            id = nextSnapshotId++;
        }
        // Hands an empty invalid set, unlike Compose, which excludes snapshots still open.
        return new MutableSnapshot(id, new SnapshotIdSet(), readObserver, writeObserver);
    }

    public static MutableSnapshot currentSnapshot() {
        return snapshots.Snapshots.current();
    }
}
