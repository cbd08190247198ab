// Stand-in for Compose runtime's MutableFloatState: a state read and written as a float (composestub.SnapshotState).
package androidx.compose.runtime;

public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
