// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.Layer by the code.
package graphics;

public class Layer {
    // gen-begin
    public void setClip(boolean p0) { }
    public void setShape(Object p0) { }
    // gen-end
}
