// Stand-in for Compose runtime's MutableIntState (one of its names; all state names meet in composestub.SnapshotState).
package state;

public interface ComposeRef<T> extends runtime.ComposeRef<T> {
    default int intValue() {
        return getIntValue();
    }
}
