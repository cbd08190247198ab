// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name app.flow.CasLongCounter).
package app.flow;

public class CasLongCounter<T> extends flows.CasLongCounter<T> {
    public CasLongCounter(T initialValue) {
        super(initialValue);
    }
}
