// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name oa.d0_2; the StateFlowImpl names implement it).
package oa;

public interface d0_2<T> extends k0_2<T> {
}
