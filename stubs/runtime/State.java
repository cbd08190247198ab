// Stand-in for Compose runtime's State (one of its names; all state names meet in composestub.SnapshotState).
package runtime;

public interface State<T> extends androidx.compose.runtime.MutableState<T> {
    float getFloatValue();

    void setFloatValue(float value);

    int getIntValue();

    void setIntValue(int value);
}
