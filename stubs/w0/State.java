// Stand-in for Compose runtime's State (one of its names; all state names meet in composestub.SnapshotState).
package w0;

public interface State<T> extends composition.State<T> {
}
