// Stand-in for Compose runtime's SnapshotMutationPolicy: when two values count as the same (structural equality).
package runtime;

public interface SnapshotPolicy<T> {
    default boolean equivalent(T a, T b) {
        return java.util.Objects.equals(a, b);
    }

    SnapshotPolicy<Object> STRUCTURAL = new SnapshotPolicy<Object>() {
    };
}
