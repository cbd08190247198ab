// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.PathMoveTo by the code.
package vector;

public class PathMoveTo {
    // gen-begin
    public PathMoveTo() { }
    public PathMoveTo(float p0, float p1) { }
    // gen-end
}
