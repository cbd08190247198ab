// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named drawing.DrawScope by the code.
package drawing;

public class DrawScope {
    // gen-begin
    public static Object drawCircle;
    public static void drawImage(Object p0, Object p1, long p2, long p3, long p4, float p5, Object p6, int p7, int p8) { }
    public long getSize() { return 0; }
    public void toPx(int p0) { }
    // gen-end
}
