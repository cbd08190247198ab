// Stand-in for a Compose UI class (androidx.compose.material.icons), named icons.PainterResources by the code.
package icons;

public class PainterResources {
    // gen-begin
    public static vector.ImageVector g;
    public static vector.ImageVector soundIcon() { return null; }
    // gen-end
}
