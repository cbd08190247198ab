// Stand-in for Compose's vector PathBuilder (androidx.compose.ui.graphics.vector.PathBuilder), named base.PathBuilder
// by the code; the same builder as ba.PathBuilder. Nothing is drawn.
package base;

public class PathBuilder extends ba.PathBuilder {
    public PathBuilder(int capacity, boolean flag) {
        super(capacity, flag);
    }

}
