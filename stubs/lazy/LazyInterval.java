// Stand-in for Compose foundation's lazy lists (LazyColumn intervals and item scope), named lazy.LazyInterval by the
// code.
package lazy;

public class LazyInterval {
    public LazyInterval(Object a0, Object a1, Object a2) {
    }
}
