// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name oa.StateFlowImpl; the same as oa.u0_2).
package oa;

public class StateFlowImpl extends u0_2 {
    public StateFlowImpl(Object initialValue) {
        super(initialValue);
    }
}
