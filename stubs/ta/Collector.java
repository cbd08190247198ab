// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name ta.Collector).
package ta;

public class Collector {
}
