// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name flow.ObservableValue).
package flow;

public interface ObservableValue<T> extends flows.MutableFlow<T> {
}
