// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.z_2 by the code.
package g2;

public class z_2 {
    // gen-begin
    public Object c;
    public Object b;
    /** nearestRangeState */
    public Object e;
    // gen-end
}
