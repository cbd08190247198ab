// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.d0_2 by the code.
package t1;

public class d0_2 {
    // gen-begin
    public static t1.m0_2 b = new t1.m0_2();
    public static int B(long p0) { return composestub.Packed.toArgb(p0); }
    public static long b(float p0, float p1, float p2, float p3, Object p4) { return composestub.Packed.color(p0, p1, p2, p3); }
    public static long d(long p0) { return composestub.Packed.color(p0); }
    public static long h(float p0, float p1) { return composestub.Packed.floats(p0, p1); }
    public static m1.q_2 p(Object p0, Object p1) { return composestub.ModifierChain.same(p0); }
    // gen-end
}
