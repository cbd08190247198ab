// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.z0_2 by the code.
package k2;

public class z0_2 {
    // gen-begin
    public Object h(Object p0, Object p1, long p2) { return null; }
    // gen-end
}
