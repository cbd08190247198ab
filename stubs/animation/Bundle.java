// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.Bundle by the code.
package animation;

public class Bundle {
    public boolean finished;
    public Flags flags = new Flags();
    /** The animated value, as a state. */
    public androidx.compose.runtime.MutableState output = new composestub.SnapshotState<Object>(null);
    public boolean pendingReset;
    public Spec spec = new Spec(null);
    public long startOffset;

    public static class Flags {
        public androidx.compose.runtime.MutableState running = new composestub.SnapshotState<Object>(Boolean.FALSE);
    }

    /** The animation; nothing animates, so every time gives the target and the animation is done. */
    public static class Spec {
        public Object target;

        public Spec(Object target) {
            this.target = target;
        }

        public Object valueAt(long playTimeNanos) {
            return target;
        }

        public boolean isDone(long playTimeNanos) {
            return true;
        }
    }
}
