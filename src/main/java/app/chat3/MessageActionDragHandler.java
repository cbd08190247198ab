package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The drag on a message's actions: a swipe towards the message's own side (right for an incoming
 * message, left for an own one) dismisses the actions by setting the dismiss flag. Own messages
 * that can no longer be edited still dismiss the same way; canEdit only keys the handler.
 */
public final class MessageActionDragHandler implements PointerInputEventHandler {
    public final boolean isIncoming;
    public final boolean canEdit;
    public final w0.w0_2 dismissState;

    public MessageActionDragHandler(boolean isIncoming, boolean canEdit, w0.w0_2 dismissState) {
        this.isIncoming = isIncoming;
        this.canEdit = canEdit;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(g2.b0_2 pointerScope, q9.c_2 continuation) {
        // The detector hands each gesture step its centroid, pan (packed x and y), zoom and rotation.
        kotlin.jvm.functions.Function4 onGesture = (centroid, pan, zoom, rotation) -> {
            float dx = Float.intBitsToFloat((int) (((Long) pan) >> 32));
            if (this.isIncoming ? dx > 0.0f : dx < 0.0f) {
                this.dismissState.setValue(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        };
        Object result = r.z2_2.i(pointerScope, onGesture, continuation);
        return result == r9.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
