// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.y1_2 by the code.
package k2;

public class y1_2 {
    // gen-begin
    public Object h0(Object p0, Object p1) { return null; }
    public Object h0(Object p0, String p1) { return null; }
    // gen-end
}
