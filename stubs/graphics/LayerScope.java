// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.LayerScope by the code.
package graphics;

public class LayerScope {
    // gen-begin
    public void setAlpha(float p0) { }
    public void setScaleX(float p0) { }
    public void setScaleY(float p0) { }
    public void setTransformOrigin(Object p0) { }
    // gen-end
}
