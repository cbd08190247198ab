// Stand-in for kotlin.coroutines.CoroutineContext.Element (under the name coroutines.CoroutineElement).
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineElement extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
    @Override
    @SuppressWarnings("unchecked")
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return getKey().equals(key) ? (E) this : null;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        // Removing its own key gives this stub's EmptyContext, where kotlin's Element.minusKey
        // gives EmptyCoroutineContext.
        return getKey().equals(key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}
