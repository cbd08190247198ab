// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package runtime;

public interface MutableState2<T> extends w0.MutableState<T>, w0.MutableState2<T> {
}
