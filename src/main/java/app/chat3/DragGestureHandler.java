/*
 * Pointer-input handler that builds start, threshold and dispatch callbacks around one shared
 * dragState and passes them, with an orientation filter, to a single suspending gesture call.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.battery.CallScreenLambda;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final float touchSlop;
    public final w0.b1_2 dragState;
    public final w0.w0_2 dragScope;

    public DragGestureHandler(float touchSlop, w0.b1_2 dragState, w0.w0_2 dragScope) {
        this.touchSlop = touchSlop;
        this.dragState = dragState;
        this.dragScope = dragScope;
    }

    @Override
    public final Object invoke(g2.b0_2 pointerScope, q9.c_2 continuation) {
        w0.b1_2 state = this.dragState;
        // touchSlop and dragScope reach only this threshold action; the other two callbacks see
        // just the state.
        ThresholdReachedAction thresholdAction = new ThresholdReachedAction(this.touchSlop, state, this.dragScope);
        DispatchAction dispatchAction = new DispatchAction(1, state);
        CallScreenLambda startAction = new CallScreenLambda(22, state);
        float defaultSlop = r.k0_2.a;
        p.k1_2 orientationFilter = new p.k1_2(6);
        Object result = r.z2_2.i(pointerScope, new r.f0_2(orientationFilter, startAction, thresholdAction, dispatchAction, null, 1), continuation);
        Object suspended = r9.a_2.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any finished result
        // is replaced by Unit.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
