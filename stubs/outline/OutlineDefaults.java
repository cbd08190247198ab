// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named outline.OutlineDefaults by the code.
package outline;

public class OutlineDefaults {
    // gen-begin
    public static Object horizontalStroke;
    public static Object verticalStroke;
    // gen-end
}
