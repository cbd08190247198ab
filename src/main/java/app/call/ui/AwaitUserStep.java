package app.call.ui;

/** Click callbacks of the call screen's controls; kind 4 flips the expanded state of its menu. */
public final class AwaitUserStep implements functions.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    private final runtime.MutableState2 state;
    private final int kind;

    public AwaitUserStep(runtime.MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        return kotlin.Unit.INSTANCE;
    }
}
