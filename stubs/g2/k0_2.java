// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.k0_2 by the code.
package g2;

public class k0_2 {
    // gen-begin
    public static g2.n_2 a = new g2.n_2();
    public static m1.q_2 a(Object p0, Object p1, Object p2) { return composestub.ModifierChain.same(p0); }
    public static m1.q_2 b(Object p0, Object p1, Object p2, Object p3) { return composestub.ModifierChain.same(p0); }
    public static Object b(Object p0, String p1, Object p2, Object p3) { return null; }
    // gen-end
}
