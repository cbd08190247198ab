// Stand-in for Compose foundation's LazyListInterval (an interval's key, content type and item content), named lazylist.LazyListInterval by the code.
package lazylist;

public class LazyListInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public LazyListInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
