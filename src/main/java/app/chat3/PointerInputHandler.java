package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input of the launch screen's background: it takes the pointer events so that nothing
 * under the launch screen reacts to a touch, and does nothing with them.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public static final PointerInputHandler instance = new PointerInputHandler();

    private PointerInputHandler() {
    }
}
