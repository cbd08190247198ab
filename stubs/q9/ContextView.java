// Stand-in for a real kotlin.coroutines.CoroutineContext seen through the q9.h_2 names (get as g, minusKey as B,
// plus as a0, fold as v); the key q9.d_2.d reads the real ContinuationInterceptor.
package q9;

import kotlin.jvm.functions.Function2;

public class ContextView implements h_2 {
    public final kotlin.coroutines.CoroutineContext context;

    public ContextView(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    /** the context as q9.h_2: itself when it is one, else a view of it */
    public static h_2 of(kotlin.coroutines.CoroutineContext context) {
        return context instanceof h_2 ? (h_2) context : new ContextView(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static kotlin.coroutines.CoroutineContext.Key real(g_2 key) {
        return key == d_2.d ? (kotlin.coroutines.CoroutineContext.Key) kotlin.coroutines.ContinuationInterceptor.Key : key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public f_2 g(g_2 key) {
        kotlin.coroutines.CoroutineContext.Element element = context.get(real(key));
        if (element == null || element instanceof f_2) {
            return (f_2) element;
        }
        // A stored element that is not a q9.f_2 gives null here for every key but d_2.d, unlike a
        // Kotlin CoroutineContext, whose get returns whatever element is stored under the key.
        return key == d_2.d ? new InterceptorView(element) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public h_2 B(g_2 key) {
        return of(context.minusKey(real(key)));
    }

    @Override
    public h_2 a0(h_2 other) {
        return of(context.plus(other));
    }

    @Override
    public Object v(aa.e_2 operation, Object initial) {
        return context.fold(initial, (acc, element) -> operation.e(acc, element));
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public String toString() {
        return context.toString();
    }

    /** a real ContinuationInterceptor element seen as q9.e_2 */
    public static final class InterceptorView extends ContextView implements e_2 {
        public InterceptorView(kotlin.coroutines.CoroutineContext.Element interceptor) {
            super(interceptor);
        }

        @Override
        public g_2 getKey() {
            return d_2.d;
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }
    }
}
