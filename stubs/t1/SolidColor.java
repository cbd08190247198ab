// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.SolidColor by the code.
package t1;

public class SolidColor {
    // gen-begin
    public SolidColor() { }
    public SolidColor(long p0) { }
    // gen-end
}
