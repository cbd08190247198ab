// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named outline.InsetPlacement by the code.
package outline;

public class InsetPlacement {
    // gen-begin
    public InsetPlacement() { }
    public InsetPlacement(int p0, int p1, Object p2) { }
    // gen-end
}
