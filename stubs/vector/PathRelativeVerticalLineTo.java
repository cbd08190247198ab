// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.PathRelativeVerticalLineTo by the code.
package vector;

public class PathRelativeVerticalLineTo {
    // gen-begin
    public PathRelativeVerticalLineTo() { }
    public PathRelativeVerticalLineTo(float p0) { }
    // gen-end
}
