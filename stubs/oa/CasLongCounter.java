// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name oa.CasLongCounter, the base of its other names flows.CasLongCounter,
// app.flow.CasLongCounter, flow.CasLongCounter and oa.u0_2, one extending the next; setValue as i and select,
// updateState as k: a null expected value sets unconditionally, as in StateFlowImpl); hands on to a real MutableStateFlow.
package oa;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class CasLongCounter<T> implements d0_2<T>, flow.StateFlow<T>, flow.MutableStateFlow<T>, com.rennolia.app.flow.StateHolder<T> {
    private final MutableStateFlow<T> flow;

    public CasLongCounter(T initialValue) {
        this.flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialValue);
    }

    /** A view of an existing MutableStateFlow: reads and writes go to it. */
    public CasLongCounter(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    public final void i(T value) {
        flow.setValue(value);
    }

    public final void select(T value) {
        flow.setValue(value);
    }

    /** setValue, under the name q */
    public final void q(T value) {
        flow.setValue(value);
    }

    public final boolean k(T expect, T update) {
        return updateState(expect, update);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
