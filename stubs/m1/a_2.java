// Stand-in for a Compose UI class (androidx.compose.ui), named m1.a_2 by the code.
package m1;

public class a_2 {
    // gen-begin
    public static m1.q_2 a(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    public static m1.q_2 c(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    // gen-end
}
