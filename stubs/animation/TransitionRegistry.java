// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.TransitionRegistry by the code.
package animation;

public class TransitionRegistry {
    /** The running animations of the transition (a SnapshotStateList). */
    public final androidx.compose.runtime.snapshots.SnapshotStateList<Object> states = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
}
