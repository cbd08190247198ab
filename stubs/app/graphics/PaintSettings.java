// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.PaintSettings by the code.
package app.graphics;

public class PaintSettings {
    // gen-begin
    public PaintSettings() { }
    public PaintSettings(long p0, int p1) { }
    // gen-end
}
