// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named app.drawing.DrawingScope by the code.
package app.drawing;

public class DrawingScope {
    // gen-begin
    public app.graphics.DrawCanvas drawContext() { return new app.graphics.DrawCanvas(); }
    public long size() { return 0; }
    // gen-end
}
