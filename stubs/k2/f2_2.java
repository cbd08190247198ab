// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.f2_2 by the code.
package k2;

public class f2_2 {
    // gen-begin
    public static Object a;
    public static Object b;
    public static void a(Object p0, Object p1, Object p2, int p3, int p4) { }
    // gen-end
}
