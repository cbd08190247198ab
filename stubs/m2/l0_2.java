// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.l0_2 by the code.
package m2;

public class l0_2 {
    // gen-begin
    public Object a;
    /** dirty */
    public boolean b;
    /** the alignment line values */
    public java.util.Map i = new java.util.HashMap();
    /** the alignment lines of a coordinator */
    public java.util.Map b(Object coordinator) { return new java.util.HashMap(); }
    /** the position of a line in a coordinator */
    public int c(Object coordinator, Object line) { return 0; }
    public static void a(Object p0, Object p1, int p2, Object p3) { }
    // gen-end
}
