// Stand-in for Compose runtime's derivedStateOf state: its value is the calculation, worked out on each read.
package composestub;

public final class Derived extends SnapshotState {
    private final Object calculation;

    public Derived(Object calculation) {
        super(null);
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return Invoke.call(calculation);
    }
}
