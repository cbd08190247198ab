// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.b_2 by the code.
package j3;

public class b_2 {
    // gen-begin
    public static long b(int p0, int p1, int p2, int p3, int p4) { return composestub.Packed.constraints(p0, p1, p2, p3, p4); }
    public static int f(Object p0, Object p1) { return 0; }
    // gen-end
}
