// Stand-in for a Compose UI class (androidx.compose.ui), named ui.ModifierLayout by the code.
package ui;

public class ModifierLayout {
    // gen-begin
    public static m1.q_2 c(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    public static m1.q_2 composed(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    public static m1.q_2 materialize(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    // gen-end
}
