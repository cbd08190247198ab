/*
 * Installs pointer handling only when enabled is true: invoke passes the pointer scope and a new
 * ChatAlertTrigger, built from the three shared states, to r.z2_2.i, and otherwise returns
 * kotlin.Unit at once.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DevicesPointerHandler implements PointerInputEventHandler {

    public final boolean enabled;
    public final w0.w0_2 pressedState;
    public final w0.w0_2 hoverState;
    public final w0.w0_2 focusState;

    public DevicesPointerHandler(boolean enabled, w0.w0_2 pressedState, w0.w0_2 hoverState, w0.w0_2 focusState) {
        this.enabled = enabled;
        this.pressedState = pressedState;
        this.hoverState = hoverState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(g2.b0_2 pointerScope, q9.c_2 continuation) {
        if (this.enabled) {
            Object result = r.z2_2.i(pointerScope, new ChatAlertTrigger(this.pressedState, this.hoverState, this.focusState, null), continuation);
            // A COROUTINE_SUSPENDED result is passed straight back so the caller can resume later;
            // any other result is replaced by kotlin.Unit.
            if (result == r9.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
