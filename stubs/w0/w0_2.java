// Stand-in for Compose runtime's MutableState (the name w0.w0_2; all state names meet in composestub.SnapshotState).
package w0;

public interface w0_2<T> extends w0.v_2<T> {
}
