// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named drawscope.CanvasScope by the code.
package drawscope;

public class CanvasScope {
    // gen-begin
    public DrawContext drawContext = new DrawContext();
    // gen-end
}
