/*
 * Pointer input handler that passes the pointer scope and a TextSelectionHandle, built from its
 * enabled, pressed and pressedState fields, to r.y2_2.d.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final boolean pressed;
    public final w0.w0_2 pressedState;

    public PointerDragHandler(boolean enabled, boolean pressed, w0.w0_2 pressedState) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke(g2.PointerInputScope pointerInputScope, q9.Continuation continuation) {
        Object gestureResult = r.y2_2.d(pointerInputScope, null, new TextSelectionHandle(this.enabled, this.pressed, this.pressedState), continuation, 7);
        // The suspension marker is returned as is, so the caller stays suspended; any other result
        // completes with Unit.
        return gestureResult == r9.CoroutineSingletons.COROUTINE_SUSPENDED ? gestureResult : kotlin.Unit.INSTANCE;
    }
}
