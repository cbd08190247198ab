// Stand-in for kotlin.coroutines.CoroutineContext (under the name q9.h_2; get as g, minusKey as B, plus as a0,
// fold as v). The code's own context elements implement it; as a real CoroutineContext it answers for q9 keys
// only and hands the rest on (ContextView wraps a real context).
package q9;

import kotlin.jvm.functions.Function2;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
    f_2 g(g_2 key);

    h_2 B(g_2 key);

    h_2 a0(h_2 context);

    Object v(aa.e_2 operation, Object initial);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return key instanceof g_2 ? (E) g((g_2) key) : null;
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return key instanceof g_2 ? B((g_2) key) : this;
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context instanceof h_2 ? a0((h_2) context) : kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return (R) v((acc, element) -> operation.invoke((R) acc, (kotlin.coroutines.CoroutineContext.Element) element), initial);
    }
}
