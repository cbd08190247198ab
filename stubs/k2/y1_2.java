// Stand-in for a Compose UI class (androidx.compose.ui.layout, SubcomposeMeasureScope), named k2.y1_2 by the code.
package k2;

public class y1_2 {
    // gen-begin
    /** subcompose(slotId, content): the measurables of the content; nothing is laid out, so there are none. */
    public java.util.List h0(Object p0, Object p1) { return java.util.Collections.emptyList(); }
    public java.util.List h0(Object p0, String p1) { return java.util.Collections.emptyList(); }
    /** layout(width, height, alignmentLines, placementBlock): nothing is laid out. */
    public Object b0(int p0, int p1, Object p2, Object p3) { return null; }
    // gen-end
}
