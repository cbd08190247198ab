// Stand-in for Compose runtime's State (one of its names; all state names meet in composestub.SnapshotState).
package state;

public interface State<T> extends w0.k2_2<T> {
}
