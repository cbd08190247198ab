// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.LayerScope by the code.
package app.graphics;

public class LayerScope {
    // gen-begin
    public void setAlpha(float p0) { }
    public void setScaleX(float p0) { }
    public void setScaleY(float p0) { }
    // gen-end
}
