// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name app.flow.CasLongCounter).
package app.flow;

public class CasLongCounter extends flows.CasLongCounter {
    public CasLongCounter(Object initialValue) {
        super(initialValue);
    }
}
