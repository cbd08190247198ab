// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.k0_2 by the code.
// a and b are Modifier.pointerInput(key, handler) and pointerInput(key1, key2, handler): they add its element (g2.j0_2).
package g2;

public class k0_2 {
    // gen-begin
    public static g2.n_2 a = new g2.n_2();
    public static m1.q_2 a(Object p0, Object p1, Object p2) { return composestub.ModifierChain.then(p0, new j0_2(p1, null, null, p2, 0)); }
    public static m1.q_2 b(Object p0, Object p1, Object p2, Object p3) { return composestub.ModifierChain.then(p0, new j0_2(p1, p2, null, p3, 0)); }
    public static Object b(Object p0, String p1, Object p2, Object p3) { return b(p0, (Object) p1, p2, p3); }
    // gen-end
}
