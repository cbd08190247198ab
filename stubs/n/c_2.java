// Stand-in for Compose animation's Animatable, named n.c_2 by the code: its value is a state, and animateTo (c) goes
// straight to the target, since nothing animates.
package n;

public class c_2 {
    private final composestub.SnapshotState state;
    /** The animation state (the value's state). */
    public final Object c;
    public Object target;

    public c_2(Object initialValue, Object converter, Object visibilityThreshold, int mask) {
        this.state = new composestub.SnapshotState(initialValue);
        this.c = state;
        this.target = initialValue;
    }

    public c_2(Object initialValue) {
        this(initialValue, null, null, 0);
    }

    /** value. */
    public Object d() {
        return state.getValue();
    }

    /** value, for the callers that animate a float (the Kotlin callers read it as a Float); null for any other. */
    public Float getValue() {
        Object v = state.getValue();
        return v instanceof Number ? ((Number) v).floatValue() : null;
    }

    /** snapTo. */
    public void snap(Object value) {
        target = value;
        state.setValue(value);
    }

    /** animateTo(target, spec): the value is the target at once (the Kotlin callers call it from a coroutine). */
    public Object animateTo(Object targetValue, Object animationSpec) {
        snap(targetValue);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo(target, spec) under the short name c. */
    public Object c(Object targetValue, Object animationSpec) {
        return animateTo(targetValue, animationSpec);
    }

    /** snapTo(target). */
    public Object snapTo(Object targetValue) {
        snap(targetValue);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo(animatable, target, spec, initialVelocity or block, mask): ends at the target at once. */
    public static Object c(Object animatable, Object target, Object spec, Object block, Object mask) {
        ((c_2) animatable).snap(target);
        return kotlin.Unit.INSTANCE;
    }
}
