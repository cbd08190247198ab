package lazylist;

import app.chat3.b9_2;
import p.k1_2;

public final class LazyListScope extends y.p_2 {

    public final d2.a_2 intervals = new d2.a_2(7);

    public k.u_2 scrollController;

    /** The indexes of the sticky headers, created by the first header added. */
    public intlist.ItemKeyCache keyCache;

    /**
     * The intervals field initializer runs before this body, so addItem calls made by content find
     * the list ready.
     */
    public LazyListScope(aa.c_2 content) {
        content.f(this);
    }

    @Override
    public final d2.a_2 i() {
        return this.intervals;
    }

    public static void addItemDefault(LazyListScope scope, String str, g1.f_2 composableLambda, int defaults) {
        // Bit 1 in defaults drops the key, so the item is added with a null key.
        scope.addItem((defaults & 1) != 0 ? null : str, composableLambda);
    }

    /** item(key, content): the name the chat screens call addItem by. */
    public final void item(Object key, g1.f_2 composableLambda) {
        addItem(key, composableLambda);
    }

    /** item$default: the name the chat screens call addItemDefault by (bit 1 drops the key). */
    public static void item$default(LazyListScope scope, Object key, g1.f_2 composableLambda, int defaults) {
        scope.addItem((defaults & 1) != 0 ? null : key, composableLambda);
    }

    public final void addItem(Object obj, g1.f_2 composableLambda) {
        b9_2 keyFactory;
        if (obj != null) {
            keyFactory = new b9_2(22, obj);
        } else {
            keyFactory = null;
        }
        k1_2 contextAwareRoleMapper = new k1_2(28);
        f3.c_2 itemContent = new f3.c_2(6, composableLambda);
        // Each addItem adds an interval of size 1.
        this.intervals.a(1, new LazyItem(keyFactory, contextAwareRoleMapper, new g1.f_2(-857469575, true, itemContent)));
    }
}
