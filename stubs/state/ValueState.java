// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package state;

public interface ValueState<T> extends state.SnapshotValue<T> {
}
