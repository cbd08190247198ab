// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name flows.FlowCollector).
package flows;

public class FlowCollector {
}
