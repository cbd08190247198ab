// Stand-in for Compose runtime's MutableState (one of its names; all state names meet in composestub.SnapshotState).
package runtime;

public interface MutableFlag<T> extends w0.MutableFlag<T> {
    default float current() {
        return getFloatValue();
    }
}
