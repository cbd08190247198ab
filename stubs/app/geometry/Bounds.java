// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named app.geometry.Bounds by the code.
package app.geometry;

public class Bounds {
    // gen-begin
    public static final app.geometry.Bounds EMPTY = new Bounds();
    public float bottom;
    public float left;
    public float right;
    public float top;
    // gen-end
}
