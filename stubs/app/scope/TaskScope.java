// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.scope.TaskScope (its context also as getContext()).
package app.scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    default kotlin.coroutines.CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
