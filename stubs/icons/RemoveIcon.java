// Stand-in for a Compose UI class (androidx.compose.material.icons), named icons.RemoveIcon by the code.
package icons;

public class RemoveIcon {
    // gen-begin
    public static vector.ImageVector cached;
    // gen-end
}
