// Stand-in for a Compose foundation restart lambda (kind 10: a lazy layout item provider's Item(index, key)), named
// d0.g_2 by the code: composes the item again with the flags it last had.
package d0;

public class g_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final y.d0_2 provider;
    private final int index;
    private final Object key;
    private final int changed;

    public g_2(y.d0_2 provider, int index, Object key, int changed, int kind) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        provider.e(index, key, (w0.e0_2) composer, w0.p_2.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
