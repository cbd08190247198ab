// Stand-in for a Compose UI vector path node (androidx.compose.ui.graphics.vector.PathNode), named vector.LineTo by the code.
package vector;

public final class LineTo {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
