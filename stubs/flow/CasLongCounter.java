// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name flow.CasLongCounter).
package flow;

public class CasLongCounter<T> extends StateFlowImpl<T> {
    public CasLongCounter(T initialValue) {
        super(initialValue);
    }
}
