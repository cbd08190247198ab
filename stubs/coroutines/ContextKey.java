// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.ContextKey).
package coroutines;

public class ContextKey {
}
