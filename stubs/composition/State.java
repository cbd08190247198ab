// Stand-in for Compose runtime's State (one of its names; all state names meet in composestub.SnapshotState).
package composition;

public interface State<T> extends state.State<T> {
}
