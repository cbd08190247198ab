// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.IoDispatcher).
package coroutines;

public class IoDispatcher {
}
