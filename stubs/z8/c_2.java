// Stand-in for a class merged under the name z8.c_2: Compose UI's DepthSortedSet (kind 27: e is its node set, c(node)
// adds a node) and DataStore's SimpleActor message counter (other kinds: e is the AtomicInteger of remaining
// messages).
package z8;

public class c_2 {
    public final int kind;
    public final Object e;

    public c_2(int kind) {
        this.kind = kind;
        this.e = kind == 27 ? new app.dispatch2.g2_2() : new java.util.concurrent.atomic.AtomicInteger(0);
    }

    @SuppressWarnings("unchecked")
    public void c(Object node) {
        ((java.util.Set<Object>) e).add(node);
    }
}
