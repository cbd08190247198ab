/*
 * Pointer-input handler that builds a LevelAnimator over the three w0.b1_2 states and runs it
 * through r.z2_2.i on the given scope.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final w0.b1_2 firstState;
    public final w0.b1_2 secondState;
    public final w0.b1_2 thirdState;

    public PointerGestureHandler(w0.b1_2 firstState, w0.b1_2 secondState, w0.b1_2 thirdState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(g2.b0_2 pointerInputScope, q9.c_2 continuation) {
        Object result = r.z2_2.i(pointerInputScope, new LevelAnimator(this.firstState, this.secondState, this.thirdState, null), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller can resume later; any other
        // result is replaced by Unit.
        return result == r9.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
