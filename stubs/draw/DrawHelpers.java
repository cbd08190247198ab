// Stand-in for a Compose UI class (androidx.compose.ui.draw), named draw.DrawHelpers by the code.
package draw;

public class DrawHelpers {
    // gen-begin
    public static void drawWithDefaults(Object p0, Object p1, long p2, long p3, float p4, Object p5, int p6) { }
    // gen-end
}
