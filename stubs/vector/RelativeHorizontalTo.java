// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.RelativeHorizontalTo by the code.
package vector;

public class RelativeHorizontalTo {
    // gen-begin
    public RelativeHorizontalTo() { }
    public RelativeHorizontalTo(float p0, float p1) { }
    // gen-end
}
