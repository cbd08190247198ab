// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.e0_2 by the code.
package x2;

public class e0_2 {
    // gen-begin
    public static long b(int p0, int p1) { return composestub.Packed.ints(p0, p1); }
    public static x2.n0_2 h(Object p0, Object p1) { return new x2.n0_2(); }
    // gen-end
}
