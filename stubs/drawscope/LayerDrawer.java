// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named drawscope.LayerDrawer by the code.
package drawscope;

public class LayerDrawer {
    // gen-begin
    public static void drawImage(Object p0, Object p1, long p2, long p3, long p4, float p5, Object p6, int p7, int p8) { }
    // gen-end
}
