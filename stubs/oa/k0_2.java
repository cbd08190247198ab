// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name oa.k0_2).
package oa;

public interface k0_2<T> extends flow.ObservableValue<T> {
}
