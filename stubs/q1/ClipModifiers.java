// Stand-in for a Compose UI class (androidx.compose.ui.draw), named q1.ClipModifiers by the code.
package q1;

public class ClipModifiers {
    // gen-begin
    public static m1.q_2 a(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    public static Object clip(Object p0, Object p1) { return null; }
    // gen-end
}
