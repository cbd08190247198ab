// Stand-in for a Compose UI class (androidx.compose.material.icons), named icons.IceConfigResult by the code.
package icons;

public class IceConfigResult {
    // gen-begin
    public static vector.ImageVector icon() { return null; }
    // gen-end
}
