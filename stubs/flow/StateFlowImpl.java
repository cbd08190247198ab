// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name flow.StateFlowImpl; in the chain of its names between
// app.flow.CasLongCounter and flow.CasLongCounter, so oa.u0_2 is one too).
package flow;

public class StateFlowImpl<T> extends app.flow.CasLongCounter<T> {
    public StateFlowImpl(T initialValue) {
        super(initialValue);
    }
}
