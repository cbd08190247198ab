// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named x.LazyListInterval by
// the code.
package x;

public class LazyListInterval extends lazylist.LazyListInterval {
    public LazyListInterval(Object key, Object type, Object item) {
        super(key, type, item);
    }
}
