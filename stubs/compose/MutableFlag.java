// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf), named compose.MutableFlag by the code: a float
// value; a write of a different value makes the hosts compose again.
package compose;

public class MutableFlag {
    private float value;

    public MutableFlag(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        if (this.value == value) return;
        this.value = value;
        composestub.Recomposer.stateChanged();
    }
}
