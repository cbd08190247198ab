// Stand-in for the TreeSet of Compose UI's DepthSortedSet (the name app.dispatch2.g2_2): layout nodes kept in a
// fixed order (here by identity, since nothing is laid out).
package app.dispatch2;

public class g2_2 extends java.util.TreeSet<Object> {
    public g2_2() {
        super((a, b) -> {
            if (a == b) return 0;
            int c = Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
            return c != 0 ? c : Integer.compare(a.hashCode(), b.hashCode());
        });
    }
}
