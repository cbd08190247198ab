// Stand-in for a Compose UI class (androidx.compose.material.icons), named icons.RetryHandler by the code.
package icons;

public class RetryHandler {
    // gen-begin
    public static vector.ImageVector exitToApp;
    // gen-end
}
