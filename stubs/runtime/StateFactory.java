// Stand-in for Compose runtime's SnapshotStateKt (the name runtime.StateFactory): create(value) is mutableStateOf.
package runtime;

public class StateFactory extends w0.p_2 {
    public static composestub.SnapshotState<Object> create(Object value) {
        return new composestub.SnapshotState<>(value);
    }
}
