// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.CombinedContext).
package coroutines;

public class CombinedContext {
}
