// Stand-in for a Compose UI class (androidx.compose.ui), named m1.ComposedModifierKt by the code.
package m1;

public class ComposedModifierKt {
    // gen-begin
    public static m1.q_2 materializeModifier(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    // gen-end
}
