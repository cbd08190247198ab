// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (under the name flow.MutableStateFlow).
package flow;

public interface MutableStateFlow<T> extends flows.MutableFlow<T> {
}
