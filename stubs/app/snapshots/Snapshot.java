// Stand-in for Compose runtime's Snapshot (the name app.snapshots.Snapshot; see snapshots.SnapshotBase).
package app.snapshots;

public class Snapshot extends snapshots.SnapshotBase {
    public Snapshot(long id) {
        super(id);
    }
}
