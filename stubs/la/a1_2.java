// Stand-in for kotlinx.coroutines.GlobalScope (under the name la.a1_2).
package la;

public final class a1_2 implements y_2, CoroutineScope {
    public static final a1_2 d = new a1_2();

    private a1_2() {}

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
