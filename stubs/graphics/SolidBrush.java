// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.SolidBrush by the code.
package graphics;

public class SolidBrush {
    // gen-begin
    public SolidBrush() { }
    public SolidBrush(long p0) { }
    // gen-end
}
