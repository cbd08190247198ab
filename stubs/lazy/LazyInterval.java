// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named lazy.LazyInterval by the
// code: one run of items, with its content type, key and item content (composed with the item scope, the index, the
// composer and the changed flags).
package lazy;

public class LazyInterval {
    public final Object type;
    public final Object key;
    public final Object itemContent;

    public LazyInterval(Object a0, Object a1, Object a2) {
        this.type = a0;
        this.key = a1;
        this.itemContent = a2;
    }
}
