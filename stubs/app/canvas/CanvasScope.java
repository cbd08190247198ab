// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named app.canvas.CanvasScope by the code.
package app.canvas;

public class CanvasScope {
    // gen-begin
    public static void drawCircle(Object p0, long p1, float p2, long p3, Object p4, int p5) { }
    public static void drawLine(Object p0, long p1, long p2, long p3, float p4, int p5, int p6) { }
    public static void drawRoundRect(Object p0, long p1, long p2, long p3, long p4, Object p5, int p6) { }
    public long getSize() { return 0; }
    public float toPx(float p0) { return 0; }
    // gen-end
}
