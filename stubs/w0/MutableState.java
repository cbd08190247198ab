// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package w0;

public interface MutableState<T> extends w0.w0_2<T> {
}
