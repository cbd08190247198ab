// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.l1_2 by the code.
package k2;

public class l1_2 {
    // gen-begin
    public static void a(Object p0, Object p1) { }
    public static void n(Object p0, Object p1, int p2, int p3, Object p4, int p5) { }
    // gen-end
}
