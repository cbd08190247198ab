// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.v_2 by the code.
package u2;

public class v_2 {
    // gen-begin
    /** SemanticsPropertiesKt's delegated properties (KProperty[]); the code only reads entries by index. */
    public static ha.e_2[] a = new ha.e_2[32];
    public static void c(Object p0, Object p1) { composestub.Semantics.describe(p0, p1); }
    public static void c(Object p0, String p1) { composestub.Semantics.describe(p0, p1); }
    public static void d(Object p0, String p1) { }
    public static void f(Object p0, int p1) { }
    public static void h(Object p0, Object p1) { }
    public static void setContentDescription(Object p0, String p1) { composestub.Semantics.describe(p0, p1); }
    // gen-end
}
