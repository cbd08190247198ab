package app.dispatch;

/** A click that flips a boolean state (kind 10: the call telemetry's expanded flag). */
public final class StateToggleAction implements aa.a_2 {
    private final w0.w0_2 state;

    public StateToggleAction(w0.w0_2 state, int kind) {
        this.state = state;
    }

    @Override
    public Object a() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
