// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name flow.StateFlowImpl).
package flow;

public class StateFlowImpl extends flows.CasLongCounter {
    public StateFlowImpl(Object initialValue) {
        super(initialValue);
    }
}
