// Stand-in for kotlinx.coroutines.flow.StateFlow (under the name flow.StateFlow).
package flow;

public interface StateFlow extends kotlinx.coroutines.flow.StateFlow {
}
