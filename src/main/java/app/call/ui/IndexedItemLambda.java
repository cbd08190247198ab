package app.call.ui;

import java.util.List;

/**
 * The per-index lookup of a lazy list interval (kind 5: the contact list's item keys): the wrapped
 * lambda is given the item at the index.
 */
public final class IndexedItemLambda implements aa.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final kotlin.jvm.functions.Function1 lookup;
    public final List items;

    public IndexedItemLambda(int kind, kotlin.jvm.functions.Function1 lookup, List items) {
        this.kind = kind;
        this.lookup = lookup;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.lookup.invoke(this.items.get(((Number) index).intValue()));
    }
}
