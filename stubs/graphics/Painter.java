// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.Painter by the code.
package graphics;

public class Painter {
    // gen-begin
    public void translate(long p0) { }
    // gen-end
}
