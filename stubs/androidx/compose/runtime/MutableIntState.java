// Stand-in for Compose runtime's MutableIntState: a state read and written as an int (composestub.SnapshotState).
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
