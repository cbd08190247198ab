// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.MoveTo by the code.
package vector;

public class MoveTo {
    // gen-begin
    public MoveTo() { }
    public MoveTo(float p0, float p1) { }
    // gen-end
}
