// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.n0_2 by the code.
package x2;

public class n0_2 {
    // gen-begin
    public n0_2() { }
    public n0_2(long p0, long p1, Object p2, long p3, long p4, Object p5, int p6, long p7, Object p8, Object p9, int p10) { }
    // gen-end
}
