/*
 * Adapts a Compose pointer-input handler to run one of two PointerInputLoop variants over the same
 * state block.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandlerAdapter implements PointerInputEventHandler {
    public final int variant;
    public final w0.w0_2 block;

    public PointerHandlerAdapter(w0.w0_2 block, int variant) {
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (variant) {
            case 0:
                // A new PointerInputLoop is built on each call, so no loop state carries over
                // between invocations.
                Object result = r.z2_2.i(scope, new PointerInputLoop(block, null, 0), continuation);
                // The COROUTINE_SUSPENDED marker is passed back so the caller waits for
                // resumption; any completed result is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                // This is the same as case 0, except that the loop is created with variant 1.
                Object result0 = r.z2_2.i(scope, new PointerInputLoop(block, null, 1), continuation);
                if (result0 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result0;
        }
    }
}
