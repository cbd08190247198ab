// Stand-in for kotlinx.coroutines.internal.ContextScope (under the name scopes.ContextBoundScope).
package scopes;

/**
 * Unlike kotlinx ContextScope, toString is not overridden here, so it gives Object's default text
 * instead of the context.
 */
public final class ContextBoundScope implements la.y_2, coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public ContextBoundScope(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
