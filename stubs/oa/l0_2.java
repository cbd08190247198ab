// Stand-in for kotlinx.coroutines.flow's top-level functions merged under the name oa.l0_2
// (StateFlowKt.MutableStateFlow as b).
package oa;

public final class l0_2 {
    private l0_2() {}

    public static u0_2 b(Object initialValue) {
        return new u0_2(initialValue);
    }
}
