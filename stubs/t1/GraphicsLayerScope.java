// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.GraphicsLayerScope by the code.
package t1;

public class GraphicsLayerScope {
    // gen-begin
    public void h(float p0) { }
    // gen-end
}
