// Stand-in for Compose runtime's State (one of its names; all state names meet in composestub.SnapshotState).
package runtime;

public interface ObservableState<T> extends w0.State<T> {
}
