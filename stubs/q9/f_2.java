// Stand-in for kotlin.coroutines.CoroutineContext.Element (under the name q9.f_2); a real Element.
package q9;

import kotlin.jvm.functions.Function2;

public interface f_2 extends h_2, kotlin.coroutines.CoroutineContext.Element {
    @Override
    g_2 getKey();

    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        // These answer through h_2's g, B and v, which each implementer supplies, not through the
        // key check a Kotlin Element makes itself.
        return h_2.super.get(key);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return h_2.super.minusKey(key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return h_2.super.fold(initial, operation);
    }
}
