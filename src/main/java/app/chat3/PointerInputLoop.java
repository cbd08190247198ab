package app.chat3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of the gesture loop that PointerHandlerAdapter hands to the pointer detector: each gesture
 * the detector reports runs the callback held in block. The state is read at that moment, so a
 * changed callback is used without rebuilding the loop. mode is the adapter's variant.
 */
public final class PointerInputLoop implements Function2<Object, Continuation<? super Unit>, Object> {
    public final w0.w0_2 block;
    public final Continuation<? super Unit> completion;
    public final int mode;

    public PointerInputLoop(w0.w0_2 block, Continuation<? super Unit> completion, int mode) {
        this.block = block;
        this.completion = completion;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object gestureScope, Continuation<? super Unit> continuation) {
        Object callback = this.block.getValue();
        if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
