// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.PathHorizontalLineTo by the code.
package vector;

public class PathHorizontalLineTo {
    // gen-begin
    public PathHorizontalLineTo() { }
    public PathHorizontalLineTo(float p0) { }
    // gen-end
}
