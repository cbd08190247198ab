// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.CoroutineContext).
package coroutines;

public class CoroutineContext {
}
