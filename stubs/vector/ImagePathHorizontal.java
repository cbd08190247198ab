// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.ImagePathHorizontal by the code.
package vector;

public class ImagePathHorizontal {
    // gen-begin
    public ImagePathHorizontal() { }
    public ImagePathHorizontal(float p0) { }
    // gen-end
}
