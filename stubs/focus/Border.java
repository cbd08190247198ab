// Stand-in for a Compose UI class (androidx.compose.ui.focus), named focus.Border by the code.
package focus;

public class Border {
    // gen-begin
    public static void requestFocus(Object p0) { }
    // gen-end
}
