// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.RetroPath by the code.
package graphics;

public class RetroPath {
    // gen-begin
    public RetroPath() { }
    public RetroPath(long p0) { }
    // gen-end
}
