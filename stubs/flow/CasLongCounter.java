// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name flow.CasLongCounter).
package flow;

public class CasLongCounter extends flows.CasLongCounter {
    public CasLongCounter(Object initialValue) {
        super(initialValue);
    }
}
