/*
 * Pointer input handler that wires drag gestures on a message to the shared action state. Each
 * call to invoke builds four callbacks over the same mode, item, offset, anchor and open states.
 * Start gets those four states plus dismissState. End and cancel reset the states using the
 * viewport size and bubble alignment. Drag snaps the anchor using padding, safe insets and a
 * guessed balloon width. All four are handed to r.z2_2.i, which runs on the pointer scope.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The constructor fields are captured once; the callbacks read the states they hold each time a
 * gesture runs.
 */
public final class MessageActionsPointerHandler implements PointerInputEventHandler {
    public final int $balloonWidthGuessPx;
    public final v.s_2 $bubbleAlignment;
    public final w0.w0_2 $dismissState;
    public final w0.w0_2 $messageActionAnchor$delegate;
    public final w0.w0_2 $messageActionItem$delegate;
    public final w0.w0_2 $messageActionMode$delegate;
    public final w0.w0_2 $messageActionOffset$delegate;
    public final w0.w0_2 $messageActionsOpen$delegate;
    public final int $paddingPx;
    public final int $safeBottom;
    public final int $safeLeft;
    public final int $safeRight;
    public final int $safeTop;
    public final int $viewportHeightPx;
    public final int $viewportWidthPx;

    public MessageActionsPointerHandler(w0.w0_2 dismissState, w0.w0_2 messageActionMode, w0.w0_2 messageActionItem,
            w0.w0_2 messageActionOffset, w0.w0_2 messageActionAnchor, int viewportWidthPx, int viewportHeightPx,
            v.s_2 bubbleAlignment, w0.w0_2 messageActionsOpen, int paddingPx, int safeLeft, int safeTop, int safeRight,
            int safeBottom, int balloonWidthGuessPx) {
        this.$dismissState = dismissState;
        this.$messageActionMode$delegate = messageActionMode;
        this.$messageActionItem$delegate = messageActionItem;
        this.$messageActionOffset$delegate = messageActionOffset;
        this.$messageActionAnchor$delegate = messageActionAnchor;
        this.$viewportWidthPx = viewportWidthPx;
        this.$viewportHeightPx = viewportHeightPx;
        this.$bubbleAlignment = bubbleAlignment;
        this.$messageActionsOpen$delegate = messageActionsOpen;
        this.$paddingPx = paddingPx;
        this.$safeLeft = safeLeft;
        this.$safeTop = safeTop;
        this.$safeRight = safeRight;
        this.$safeBottom = safeBottom;
        this.$balloonWidthGuessPx = balloonWidthGuessPx;
    }

    @Override
    public final Object invoke(g2.b0_2 pointerInputScope, q9.c_2 continuation) {
        w0.w0_2 messageActionMode = this.$messageActionMode$delegate;
        w0.w0_2 messageActionItem = this.$messageActionItem$delegate;
        w0.w0_2 messageActionOffset = this.$messageActionOffset$delegate;
        w0.w0_2 messageActionAnchor = this.$messageActionAnchor$delegate;
        // Variant 4 of d.c_2 takes mode, item, offset, anchor and dismissState in that order.
        d.c_2 onDragStart = new d.c_2(4, (Object) messageActionMode, (Object) messageActionItem,
                (Object) messageActionOffset, (Object) messageActionAnchor, $dismissState);
        int viewportWidthPx = this.$viewportWidthPx;
        int viewportHeightPx = this.$viewportHeightPx;
        v.s_2 bubbleAlignment = this.$bubbleAlignment;
        w0.w0_2 messageActionsOpen = this.$messageActionsOpen$delegate;
        // End and cancel share one class and the same states. Only the last argument differs: 0
        // for end, 1 for cancel.
        ResetAnchorState onDragEnd = new ResetAnchorState(viewportWidthPx, viewportHeightPx, bubbleAlignment,
                (w0.MutableState) messageActionMode, (w0.MutableState) messageActionsOpen, (w0.MutableState) messageActionItem, (w0.MutableState) messageActionOffset, (w0.MutableState) messageActionAnchor, 0);
        ResetAnchorState onDragCancel = new ResetAnchorState(viewportWidthPx, viewportHeightPx, bubbleAlignment,
                (w0.MutableState) messageActionMode, (w0.MutableState) messageActionsOpen, (w0.MutableState) messageActionItem, (w0.MutableState) messageActionOffset, (w0.MutableState) messageActionAnchor, 1);
        // Only the drag callback receives the padding, the four safe insets and the balloon width
        // guess.
        AnchorSnapHandler onDrag = new AnchorSnapHandler($paddingPx, $safeLeft, $safeTop, $safeRight, $safeBottom,
                this.$balloonWidthGuessPx, messageActionMode, messageActionOffset, messageActionsOpen, messageActionItem);
        float gestureConstant = r.k0_2.a;
        // The last argument of r.g0_2 is null, and the continuation is passed straight through.
        Object result = r.z2_2.i(pointerInputScope, new r.g0_2(onDragStart, onDragEnd, onDragCancel, onDrag, null), continuation);
        // A suspended result is passed back unchanged so the coroutine can resume later. Any other
        // result becomes Unit.
        return result == r9.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
