// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name flow.ObservableValue).
package flow;

public interface ObservableValue extends flows.MutableFlow {
}
