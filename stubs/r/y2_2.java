// Stand-in for Compose foundation's TapGestureDetector functions, named r.y2_2 by the code: d is detectTapGestures
// (pointer handling on the scope, nothing to do without pointer events), b is awaitFirstDown on an await scope.
package r;

public class y2_2 {
    public static Object d(Object pointerScope, Object onDoubleTap, Object onLongPress, Object continuation, Object mask) {
        return kotlin.Unit.INSTANCE;
    }

    public static g2.w_2 b(Object awaitScope) {
        return null;
    }
}
