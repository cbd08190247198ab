// Stand-in for kotlin.coroutines.ContinuationInterceptor (under the name coroutines.ContextElement): the element
// kept under ContextKey.
package coroutines;

public interface ContextElement extends CoroutineElement {
    @Override
    default kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return ContextKey.INSTANCE;
    }
}
