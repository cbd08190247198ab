// Stand-in for kotlin.coroutines.CoroutineContext (under the name coroutines.CoroutineContext): a context whose
// minusKey stays within this family, so the code's plus-fold can compare with EmptyContext.
package coroutines;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    @Override
    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key);
}
