// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (under the name flow.ReadonlyStateFlow; also the base of flows.StateView, oa.f0_2
// and oa.CounterView): a read-only view of the flow it holds, under each name its callers read.
package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class ReadonlyStateFlow implements StateFlow<Object> {
    public final oa.CasLongCounter state;
    public final oa.CasLongCounter source;
    public final oa.CasLongCounter d;

    public ReadonlyStateFlow(oa.CasLongCounter flow) {
        this.state = flow;
        this.source = flow;
        this.d = flow;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
