// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name oa.u0_2; the same as oa.CasLongCounter).
package oa;

public class u0_2 extends CasLongCounter {
    public u0_2(Object initialValue) {
        super(initialValue);
    }
}
