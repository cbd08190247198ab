// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.k0_2 by the code.
package m2;

public class k0_2 {
    // gen-begin
    public m2.i1_2 J;
    /** The lookahead root (null when the node has no lookahead). */
    public m2.k0_2 l;
    /** The node's layout direction. */
    public j3.m_2 D = j3.m_2.Ltr;
    /** LayoutNode.ZComparator: by z-index, then by placement order (nothing is placed here, so all equal). */
    public static java.util.Comparator<m2.k0_2> X = (a, b) -> 0;
    /** The node's pending layout requests; b() flushes them (nothing is laid out here). */
    public final Requests K = new Requests();
    public static class Requests {
        public void b() { }
    }
    public void Z(Object p0) { }
    public void d0(Object p0) { }
    public m2.k0_2 u() { return new m2.k0_2(); }
    // gen-end
}
