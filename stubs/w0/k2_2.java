// Stand-in for Compose runtime's State (one of its names; all state names meet in composestub.SnapshotState).
package w0;

public interface k2_2<T> extends runtime.State<T>, app.state.State<T> {
}
