// Stand-in for a Compose animation value state (animate*AsState's result), named n.d1_2 by the code: its value is
// the target at once, since nothing animates.
package n;

public class d1_2 extends composestub.SnapshotState<Object> implements w0.k2_2<Object> {
    public d1_2(Object value) {
        super(value);
    }

    public d1_2() {
        this(null);
    }
}
