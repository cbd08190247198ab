// Stand-in for Compose runtime's MutableIntState (one of its names; all state names meet in composestub.SnapshotState).
package app.state;

public interface ComposeRef<T> extends state.ComposeRef<T> {
}
