// Stand-in for kotlin.coroutines.CombinedContext (under the name coroutines.CombinedContext): an element put in
// front of the rest of a context (constructor order as the code calls it: element, then the rest).
package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Unlike kotlin's CombinedContext, equals and hashCode are not overridden, so two contexts holding
 * the same elements are equal only when they are the same object.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineElement element;
    private final CoroutineContext left;

    public CombinedContext(CoroutineElement element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> acc.isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
