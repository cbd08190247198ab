package actions;

import runtime.MutableState2;

/**
 * Writes each value it is given into one state; kind tells the callers' uses apart (5: the measured
 * size of the account screen's overlay box).
 */
public final class StateCallback implements functions.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final MutableState2 state;
    public final int kind;

    public StateCallback(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
