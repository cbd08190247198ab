// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.p_2 by the code.
package r1;

public class p_2 {
    // gen-begin
    /** The root focus target. */
    public r1.d0_2 c;
    public void c() { }
    public r1.d0_2 f() { return new r1.d0_2(); }
    /** moveFocus(direction, wrapAround): nothing is laid out here, so there is no node to move focus to. */
    public boolean g(int direction, boolean wrapAround) { return false; }
    // gen-end
}
