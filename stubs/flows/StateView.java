// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (under the name flows.StateView; the base of oa.f0_2).
package flows;

public class StateView extends flow.ReadonlyStateFlow {
    public StateView(oa.CasLongCounter flow) {
        super(flow);
    }
}
