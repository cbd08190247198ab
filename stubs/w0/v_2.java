// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package w0;

public interface v_2<T> extends app.state.ComposeRef<T> {
}
