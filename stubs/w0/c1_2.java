// Stand-in for Compose runtime's MutableIntState (mutableIntStateOf): g() reads and h(value) writes the int; a
// write of a different value makes the hosts compose again.
package w0;

public class c1_2 implements runtime.MutableState2<Object>, androidx.compose.runtime.MutableIntState, app.state.ComposeRef<Object> {
    private int value;

    public c1_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void h(int value) {
        setIntValue(value);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        if (this.value == value) return;
        this.value = value;
        composestub.Recomposer.stateChanged();
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public void setFloatValue(float value) {
        setIntValue((int) value);
    }
}
