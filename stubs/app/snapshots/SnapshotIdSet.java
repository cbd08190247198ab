// Stand-in for Compose runtime's SnapshotIdSet: the snapshot ids that a snapshot does not see.
package app.snapshots;

public class SnapshotIdSet {
    public final java.util.Set<Long> ids = new java.util.HashSet<>();
}
