// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package state;

public interface MutableFlag<T> extends runtime.MutableFlag<T> {
}
