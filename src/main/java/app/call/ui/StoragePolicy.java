package app.call.ui;

import java.util.List;

/**
 * The per-index lookup of a lazy list interval built from a list of items: the wrapped lambda is
 * given the item at the index (kinds 4, 6 and 7 are the key and content-type lookups of the
 * contact, link and entry lists; all read the item the same way).
 */
public final class StoragePolicy implements aa.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final kotlin.jvm.functions.Function1 lookup;
    public final List items;

    public StoragePolicy(int kind, kotlin.jvm.functions.Function1 lookup, List items) {
        this.kind = kind;
        this.lookup = lookup;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.lookup.invoke(this.items.get(((Number) index).intValue()));
    }
}
