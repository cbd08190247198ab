// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.RelativeArcTo by the code.
package vector;

public class RelativeArcTo {
    // gen-begin
    public RelativeArcTo() { }
    public RelativeArcTo(float p0, float p1, float p2, boolean p3, boolean p4, float p5, float p6) { }
    // gen-end
}
