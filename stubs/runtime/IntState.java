// Stand-in for Compose runtime's IntState (one of its names; all state names meet in composestub.SnapshotState).
package runtime;

public interface IntState<T> extends state.MutableFlag<T> {
}
