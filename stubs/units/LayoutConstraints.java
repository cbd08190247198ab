// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.LayoutConstraints by the code.
package units;

public class LayoutConstraints {
    // gen-begin
    public long packed;
    // gen-end
}
