// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.layout.Placeable by the code.
package app.layout;

public class Placeable {
    // gen-begin
    public Object positionOffset;
    public int width;
    public void placeAt(Object p0, float p1, Object p2) { }
    // gen-end
}
