// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.i_2 by the code.
package r1;

public class i_2 {
    // gen-begin
    public r1.p_2 a;
    /** Focus targets whose state is still to be refreshed. */
    public k.j0_2 c = new k.j0_2();
    /** Focus targets to invalidate. */
    public k.j0_2 d = new k.j0_2();
    public Object e;
    // gen-end
}
