// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (under the name oa.CounterView): a read-only view of state.
package oa;

public final class CounterView extends f0_2 {
    public CounterView(CasLongCounter flow) {
        super(flow);
    }
}
