// Stand-in for Compose foundation's LazyListInterval (key, type and item content of a run of items), named
// app.lazy.LazyItemsInterval by the code.
package app.lazy;

public final class LazyItemsInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public LazyItemsInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
