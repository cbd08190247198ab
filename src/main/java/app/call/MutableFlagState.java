package app.call;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A flag that a waiter can watch until it turns true (flow holds its current value). */
public final class MutableFlagState {
    public final MutableStateFlow<Boolean> flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public void set(boolean value) {
        flow.setValue(value);
    }
}
