// Stand-in for a Compose UI vector path node (androidx.compose.ui.graphics.vector.PathNode), named vector.RelativeVerticalToNode by the code.
package vector;

public final class RelativeVerticalToNode {
    public final float dy;

    public RelativeVerticalToNode(float dy) {
        this.dy = dy;
    }
}
