// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (under the name oa.u0_2, the last of its names: it extends flow.CasLongCounter).
package oa;

public class u0_2<T> extends flow.CasLongCounter<T> {
    public u0_2(T initialValue) {
        super(initialValue);
    }
}
