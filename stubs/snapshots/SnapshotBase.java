// Stand-in for Compose runtime's Snapshot (root of its names: snapshots.SnapshotBase, app.snapshots.Snapshot).
// Plain: there is no isolation, state writes are seen at once; a snapshot only tracks which one is current.
package snapshots;

public class SnapshotBase {
    private static final ThreadLocal<app.snapshots.MutableSnapshot> CURRENT = new ThreadLocal<>();

    public final long id;

    public SnapshotBase(long id) {
        this.id = id;
    }

    static app.snapshots.MutableSnapshot current() {
        app.snapshots.MutableSnapshot s = CURRENT.get();
        return s != null ? s : app.snapshots.Snapshots.global();
    }

    /** Makes this snapshot current on this thread; returns the one before. */
    public app.snapshots.MutableSnapshot enter() {
        app.snapshots.MutableSnapshot before = CURRENT.get();
        if (this instanceof app.snapshots.MutableSnapshot) CURRENT.set((app.snapshots.MutableSnapshot) this);
        return before;
    }

    public static void restore(SnapshotBase previous) {
        if (previous instanceof app.snapshots.MutableSnapshot) CURRENT.set((app.snapshots.MutableSnapshot) previous); else CURRENT.remove();
    }

    public void dispose() {
    }
}
