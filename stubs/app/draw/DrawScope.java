// Stand-in for a Compose UI class (androidx.compose.ui.draw), named app.draw.DrawScope by the code.
package app.draw;

public class DrawScope {
    // gen-begin
    public DrawCacheParams params = new DrawCacheParams();
    public Object onDrawBehind(Object p0) { return null; }
    // gen-end
}
