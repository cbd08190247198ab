// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.FloatOffset by the code.
package geometry;

public class FloatOffset {
    // gen-begin
    public float x;
    public float y;
    // gen-end
}
