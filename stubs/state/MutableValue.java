// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package state;

public interface MutableValue<T> extends composition.MutableState<T> {
}
