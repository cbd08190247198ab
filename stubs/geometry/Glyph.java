// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.Glyph by the code.
package geometry;

public class Glyph {
    // gen-begin
    public float left;
    public float top;
    // gen-end
}
