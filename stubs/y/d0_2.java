// Stand-in for Compose foundation's LazyLayoutItemProvider (the code's own lazylist.LazyItemProvider implements it),
// named y.d0_2 by the code: a the item count, b(index) the key, c(index) the content type, d(key) the index of a
// key, e(index, key, composer, changed) composes an item.
package y;

public interface d0_2 {
    int a();

    Object b(int index);

    Object c(int index);

    int d(Object key);

    void e(int index, Object key, w0.e0_2 composer, int changed);
}
