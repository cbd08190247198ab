// Stand-in for Compose runtime's SnapshotMutableState: a MutableState with its mutation policy.
package snapshots;

public interface SnapshotState<T> extends runtime.MutableState2<T> {
    runtime.SnapshotPolicy<T> getPolicy();
}
