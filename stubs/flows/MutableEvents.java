// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (under the name flows.MutableEvents); emit(value) without a
// continuation is tryEmit.
package flows;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MutableEvents implements MutableSharedFlow<Object> {
    private final MutableSharedFlow<Object> flow;

    public MutableEvents(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    /**
     * Never suspends: where the real emit would wait for buffer space, this gives false and the
     * value is dropped.
     */
    public boolean emit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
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
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
