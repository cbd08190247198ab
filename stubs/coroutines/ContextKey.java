// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (under the name coroutines.ContextKey).
package coroutines;

public final class ContextKey implements kotlin.coroutines.CoroutineContext.Key<ContextElement> {
    public static final ContextKey INSTANCE = new ContextKey();

    private ContextKey() {}
}
