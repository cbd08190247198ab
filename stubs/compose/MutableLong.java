// Stand-in for Compose runtime's MutableLongState (mutableLongStateOf), named compose.MutableLong by the code: a long
// value; a write of a different value makes the hosts compose again.
package compose;

public class MutableLong {
    private long value;

    public MutableLong(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        if (this.value == value) return;
        this.value = value;
        composestub.Recomposer.stateChanged();
    }
}
