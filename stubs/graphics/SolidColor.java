// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.SolidColor by the code.
package graphics;

public class SolidColor {
    // gen-begin
    public SolidColor() { }
    public SolidColor(long p0) { }
    // gen-end
}
