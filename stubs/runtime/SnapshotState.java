// Stand-in for Compose runtime's SnapshotMutableStateImpl made with a value and a policy (see composestub.SnapshotState).
package runtime;

public class SnapshotState<T> extends composestub.SnapshotState<T> {
    public SnapshotState(T value, Object policy) {
        super(value);
    }
}
