// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package composition;

public interface MutableValue<T> extends state.MutableValue<T> {
}
