// Stand-in for a Compose UI class (androidx.compose.ui), named modifiers.ModifierMaterializer by the code.
package modifiers;

public class ModifierMaterializer {
    // gen-begin
    public static m1.q_2 materialize(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    // gen-end
}
