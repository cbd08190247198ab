// Stand-in for a Compose UI vector path node (androidx.compose.ui.graphics.vector.PathNode), named vector.RelativeLineTo by the code.
package vector;

public final class RelativeLineTo {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
