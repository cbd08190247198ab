// Stand-in for AndroidX Lifecycle's CloseableCoroutineScope (the scope of a view model), named s4.ScopeHolder by the code.
package s4;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public class ScopeHolder implements CoroutineScope, Closeable, app.scope.ScopeHolder {
    private final CoroutineContext context;

    public ScopeHolder(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        JobKt.cancel(context, null);
    }
}
