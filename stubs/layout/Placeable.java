// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.Placeable by the code; app.layout.Placeable under another name, which it extends.
package layout;

public class Placeable extends app.layout.Placeable {
    // gen-begin
    public int height;
    // gen-end
}
