// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (under the name oa.f0_2): a read-only view of d.
package oa;

public class f0_2 extends flows.StateView {
    public f0_2(CasLongCounter flow) {
        super(flow);
    }
}
