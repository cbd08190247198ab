// Stand-in for Compose foundation's TransformGestureDetector functions, named r.z2_2 by the code: i is
// detectTransformGestures-style pointer handling (awaitEachGesture on the scope), j is calculateCentroid and k is
// calculateCentroidSize of a pointer event. Pointer events come from UI core's stand-ins (a press through the host); with no pointer known the
// centroid is Offset.Unspecified and its size 0.
package r;


public class z2_2 {
    /** Offset.Unspecified, packed. */
    public static final long UNSPECIFIED_OFFSET = 0x7FC000007FC00000L;

    public static Object i(Object pointerScope, Object detector, Object continuation) {
        // A node that a run presses gets its events (composestub.Pointers); without them nothing runs.
        if (pointerScope instanceof g2.q0 && ((g2.q0) pointerScope).events != null) {
            return composestub.Pointers.awaitEachGesture(((g2.q0) pointerScope).events, detector, (kotlin.coroutines.Continuation) continuation);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static long j(Object event, Object useCurrent, Object filter) {
        return UNSPECIFIED_OFFSET;
    }

    public static float k(Object event, Object useCurrent) {
        return 0f;
    }
}
