// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.l0_2 by the code.
package m2;

public class l0_2 {
    // gen-begin
    public Object a;
    public static void a(Object p0, Object p1, int p2, Object p3) { }
    // gen-end
}
