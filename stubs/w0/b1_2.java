// Stand-in for Compose runtime's MutableFloatState (the name w0.b1_2): g() reads and h(value) writes the float.
// Every composestub.SnapshotState is one.
package w0;

public interface b1_2 extends androidx.compose.runtime.MutableFloatState {
    default float g() {
        return getFloatValue();
    }

    default void h(float value) {
        setFloatValue(value);
    }
}
