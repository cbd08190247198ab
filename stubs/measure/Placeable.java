// Stand-in for a Compose UI class (androidx.compose.ui.layout), named measure.Placeable by the code.
package measure;

public class Placeable {
    // gen-begin
    public int height;
    public int width;
    // gen-end
}
