// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.TransitionGroup by the code.
package animation;

public class TransitionGroup {
    /** The running animations of the transition. */
    public vectors.MutableVector<Object> entries = new vectors.MutableVector<>();
    /** Whether any animation of the transition is still running. */
    public androidx.compose.runtime.MutableState finished = new composestub.SnapshotState<Object>(Boolean.FALSE);
    public long lastTime = Long.MIN_VALUE;
}
