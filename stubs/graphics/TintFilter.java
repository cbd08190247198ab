// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.TintFilter by the code.
package graphics;

public class TintFilter {
    // gen-begin
    public TintFilter() { }
    public TintFilter(long p0, int p1) { }
    // gen-end
}
