// Stand-in for Compose runtime's MutableIntState (one of its names; all state names meet in composestub.SnapshotState).
package runtime;

public interface ComposeRef<T> extends runtime.IntState<T> {
}
