// Stand-in for kotlinx.coroutines.CoroutineScope (under the name la.y_2).
package la;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
