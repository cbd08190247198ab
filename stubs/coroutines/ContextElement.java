// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.ContextElement).
package coroutines;

public class ContextElement {
}
