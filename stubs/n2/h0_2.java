// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.h0_2 by the code.
package n2;

public class h0_2 {
    // gen-begin
    public static ba.z_2 c(float p0, float p1) { return new ba.z_2(); }
    public static Object d(int p0, String p1) { return null; }
    public static Object e(int p0, String p1, String p2) { return null; }
    public static String f(String p0, int p1) { return p0 + p1; }
    public static String g(String p0, String p1) { return null; }
    public static String h(String p0, String p1, String p2) { return null; }
    public static Object k(String p0, String p1, String p2, String p3, String p4) { return null; }
    public static void o(int p0, Object p1, Object p2, Object p3, Object p4) { }
    public static void r(Object p0, String p1, String p2, String p3, String p4) { }
    public static Object s(String p0, String p1) { return null; }
    // gen-end
}
