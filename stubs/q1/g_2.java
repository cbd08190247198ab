// Stand-in for a Compose UI class (androidx.compose.ui.draw), named q1.g_2 by the code.
package q1;

public class g_2 {
    // gen-begin
    public static m1.q_2 a(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    public static m1.q_2 d(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    public static m1.q_2 e(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    // gen-end
}
