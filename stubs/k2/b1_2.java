// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.b1_2 by the code.
package k2;

public class b1_2 {
    // gen-begin
    public static Object a_3;
    public int Q(float p0) { return 0; }
    /** layout(width, height, alignmentLines, placementBlock): nothing is laid out. */
    public Object b0(int p0, int p1, Object p2, Object p3) { return null; }
    // gen-end
}
