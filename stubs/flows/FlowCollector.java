// Stand-in for kotlinx.coroutines.flow.FlowCollector (under the name flows.FlowCollector).
package flows;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
