// Stand-in for kotlinx.coroutines.internal.ContextScope (under the name qa.d_2): a scope over a context.
package qa;

public final class d_2 implements la.y_2, la.CoroutineScope, coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public d_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
