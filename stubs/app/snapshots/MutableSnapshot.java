// Stand-in for Compose runtime's MutableSnapshot (the name app.snapshots.MutableSnapshot; see snapshots.SnapshotBase).
package app.snapshots;

public class MutableSnapshot extends snapshots.MutableSnapshotBase {
    public MutableSnapshot(long id, SnapshotIdSet invalid, Object readObserver, Object writeObserver) {
        super(id);
    }
}
