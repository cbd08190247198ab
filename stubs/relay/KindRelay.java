// Stand-in for a Google Play services result relay (holds the task completion it completes), named relay.KindRelay by the code.
package relay;

public class KindRelay {
    public final int kind;
    public final Object target;

    public KindRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object get() {
        return target;
    }
}
