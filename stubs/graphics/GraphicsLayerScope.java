// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.GraphicsLayerScope by the code.
package graphics;

public class GraphicsLayerScope {
    // gen-begin
    public void setScale(float p0) { }
    public void setTranslationX(float p0) { }
    public void setAlpha(float p0) { }
    public void setScaleX(float p0) { }
    // gen-end
}
