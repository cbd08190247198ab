// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.EmptyContext).
package coroutines;

public class EmptyContext {
}
