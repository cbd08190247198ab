// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.ImagePathMove by the code.
package vector;

public class ImagePathMove {
    // gen-begin
    public ImagePathMove() { }
    public ImagePathMove(float p0, float p1) { }
    // gen-end
}
