// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package runtime;

public interface StateValue<T> extends runtime.MutableValue<T> {
}
