// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.f2_2 by the code.
package k2;

public class f2_2 {
    // gen-begin
    public static k.v_2 a = new k.v_2();
    public static d2_2[] b = new d2_2[0];
    public static void a(Object p0, Object p1, Object p2, int p3, int p4) { }
    // gen-end
}
