// Stand-in for Compose runtime's State (one of its names; all state names meet in composestub.SnapshotState).
package app.state;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
