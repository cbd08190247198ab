// Stand-in for kotlinx.coroutines.CoroutineScope (under the name la.CoroutineScope).
package la;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
