// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named app.canvas.DrawContext by the code.
package app.canvas;

public class DrawContext {
    // gen-begin
    public Object context;
    public void drawImage(Object p0, Object p1) { }
    // gen-end
}
