// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named app.drawing.CanvasScope by the code.
package app.drawing;

public class CanvasScope {
    private final androidx.lifecycle.CanvasState canvasState = new androidx.lifecycle.CanvasState();
    // gen-begin
    public static void drawLayer(Object p0, Object p1, Object p2, float p3, Object p4, int p5) { }
    public static void drawShape(Object p0, Object p1, long p2, float p3, Object p4, int p5) { }
    public androidx.lifecycle.CanvasState getCanvasState() { return canvasState; }
    public long getSize() { return 0; }
    // gen-end
}
