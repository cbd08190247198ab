// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.PathRelativeHorizontalLineTo by the code.
package vector;

public class PathRelativeHorizontalLineTo {
    // gen-begin
    public PathRelativeHorizontalLineTo() { }
    public PathRelativeHorizontalLineTo(float p0) { }
    // gen-end
}
