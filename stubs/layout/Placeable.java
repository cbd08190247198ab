// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.Placeable by the code.
package layout;

public class Placeable {
    // gen-begin
    public int height;
    public int width;
    // gen-end
}
