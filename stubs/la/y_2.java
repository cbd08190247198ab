// Stand-in for kotlinx.coroutines.CoroutineScope (under the name la.y_2, also a la.CoroutineScope; its context also as s() in q9 names).
package la;

public interface y_2 extends kotlinx.coroutines.CoroutineScope, la.CoroutineScope {
    /** coroutineContext, seen as q9.h_2 */
    default q9.h_2 s() {
        return q9.ContextView.of(getCoroutineContext());
    }
}
