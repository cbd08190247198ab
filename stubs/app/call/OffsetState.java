// Stand-in for Compose foundation's ScrollingLogic (orientation, reverse direction, fling behavior), named
// app.call.OffsetState by the code.
package app.call;

public class OffsetState {
    public final Object orientation;
    public final boolean reverseDirection;
    public final OffsetAnimator animator;

    public OffsetState(Object orientation, boolean reverseDirection, OffsetAnimator animator) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.animator = animator;
    }

    /** reverseIfNeeded: the value negated when the direction is reversed. */
    public float toFloat(float value) {
        return reverseDirection ? -value : value;
    }
}
