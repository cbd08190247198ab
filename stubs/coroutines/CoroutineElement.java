// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.CoroutineElement).
package coroutines;

public class CoroutineElement {
}
