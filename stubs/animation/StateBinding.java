// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.StateBinding by the code.
package animation;

public class StateBinding {
    public androidx.compose.runtime.MutableState state = new composestub.SnapshotState<Object>(null);
}
