// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.ClickableModifier by the code.
package k2;

public class ClickableModifier {
    // gen-begin
    public static m1.q_2 clickable(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    public static m1.q_2 n(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    // gen-end
}
