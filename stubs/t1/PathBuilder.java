// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.PathBuilder by the code.
package t1;

public class PathBuilder {
    // gen-begin
    public android.graphics.Path path;
    public void lineTo(float p0, float p1) { }
    public void quadTo(float p0, float p1, float p2, float p3) { }
    // gen-end
}
