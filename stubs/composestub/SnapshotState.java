// Stand-in for Compose runtime's snapshot state (SnapshotMutableStateImpl): holds a value; a write of a
// different value makes the hosts compose again. Every state name of the code is an interface it implements.
package composestub;

@SuppressWarnings("unchecked")
public class SnapshotState<T> implements snapshots.SnapshotState<T>, w0.b1_2, androidx.compose.runtime.MutableIntState, compose.MutableState2<T>, compose.State<T> {
    private T value;

    public SnapshotState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    /**
     * The write takes effect at once for every thread, without the per-snapshot isolation of
     * Compose state; an equal value is dropped, as under the structural policy.
     */
    @Override
    public void setValue(T value) {
        if (java.util.Objects.equals(this.value, value)) return;
        this.value = value;
        Recomposer.stateChanged();
    }

    @Override
    public float getFloatValue() {
        return ((Number) value).floatValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue((T) (Object) value);
    }

    @Override
    public int getIntValue() {
        return ((Number) value).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue((T) (Object) value);
    }

    public long getLongValue() {
        return ((Number) value).longValue();
    }

    public void setLongValue(long value) {
        setValue((T) (Object) value);
    }

    public double getDoubleValue() {
        return ((Number) value).doubleValue();
    }

    public void setDoubleValue(double value) {
        setValue((T) (Object) value);
    }

    @Override
    public runtime.SnapshotPolicy<T> getPolicy() {
        return (runtime.SnapshotPolicy<T>) runtime.SnapshotPolicy.STRUCTURAL;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
