// Stand-in for kotlinx.coroutines.flow's top-level functions merged under the name oa.l0_2
// (StateFlowKt.MutableStateFlow as b, distinctUntilChanged as h).
package oa;

public final class l0_2 {
    private l0_2() {}

    public static u0_2 b(Object initialValue) {
        return new u0_2(initialValue);
    }

    /** distinctUntilChanged() */
    public static kotlinx.coroutines.flow.Flow h(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }
}
