// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named app.canvas.Stroke by the code.
package app.canvas;

public class Stroke {
    // gen-begin
    public Stroke() { }
    public Stroke(float p0, float p1, int p2, int p3, Object p4, int p5) { }
    // gen-end
}
