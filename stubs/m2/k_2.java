// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.k_2 by the code.
package m2;

public class k_2 {
    // gen-begin
    public static void B(Object p0, Object p1) { }
    public static Object h(Object p0, Object p1) { return null; }
    public static void m(Object p0) { }
    public static m2.k0_2 v(Object p0) { return new m2.k0_2(); }
    // gen-end
}
