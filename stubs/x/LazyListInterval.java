// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named x.LazyListInterval by
// the code.
package x;

public class LazyListInterval {
    public LazyListInterval(Object a0, Object a1, Object a2) {
    }
}
