// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.j0_2 by the code.
package g2;

public class j0_2 {
    // gen-begin
    public j0_2() { }
    public j0_2(Object p0, Object p1, Object p2, Object p3, int p4) { }
    // gen-end
}
