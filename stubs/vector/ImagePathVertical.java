// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.ImagePathVertical by the code.
package vector;

public class ImagePathVertical {
    // gen-begin
    public ImagePathVertical() { }
    public ImagePathVertical(float p0) { }
    // gen-end
}
