// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package app.state;

public interface MutableState2<T> extends state.MutableState2<T> {
}
