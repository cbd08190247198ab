package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Block launched to dismiss a shown popup (tooltip) state, picked by kind; every kind dismisses
 * the state it holds.
 */
public final class DismissTask implements Function2 {
    public final t0.o5_2 popupState;
    public final int kind;

    public DismissTask(t0.o5_2 popupState, kotlin.coroutines.Continuation continuation, int kind) {
        this.popupState = popupState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        popupState.a();
        return Unit.INSTANCE;
    }
}
