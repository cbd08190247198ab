// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.DrawCanvas by the code.
package app.graphics;

public class DrawCanvas {
    // gen-begin
    public app.graphics.DrawCanvas canvas() { return new app.graphics.DrawCanvas(); }
    // gen-end
}
