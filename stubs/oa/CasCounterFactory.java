// Stand-in for kotlinx.coroutines.flow.StateFlowKt (under the name oa.CasCounterFactory).
package oa;

public final class CasCounterFactory {
    private CasCounterFactory() {}

    /** MutableStateFlow(value) */
    public static CasLongCounter create(Object initialValue) {
        return new CasLongCounter(initialValue);
    }
}
