// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState, named n.b0_2 by the code: a state
// whose value is the end value (e) at once, since nothing animates. d is the initial value, g the animation spec.
package n;

public class b0_2 extends composestub.SnapshotState<Object> implements w0.k2_2<Object> {
    public Object d;
    public Object e;
    public Object g;
    public boolean h;
    public boolean i;
    public final b0_2.Transition k;

    public b0_2(Object initialValue, Object targetValue, Object spec) {
        super(targetValue);
        this.d = initialValue;
        this.e = targetValue;
        this.g = spec;
        this.k = new b0_2.Transition();
    }

    public b0_2() {
        this(null, null, null);
    }

    /** The infinite transition that a state belongs to: b is its "is running" state. */
    public static final class Transition {
        public final composestub.SnapshotState b = new composestub.SnapshotState(Boolean.FALSE);
    }
}
