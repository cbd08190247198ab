// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package compose;

public interface MutableState2<T> extends runtime.MutableState2<T> {
}
