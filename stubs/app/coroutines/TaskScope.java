// Stand-in for kotlinx.coroutines.CoroutineScope, named app.coroutines.TaskScope by the code.
package app.coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    /** The same scope (its context) under this name. */
    static TaskScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof TaskScope) {
            return (TaskScope) scope;
        }
        return scope::getCoroutineContext;
    }
}
