// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.AndroidPath by the code.
package t1;

public class AndroidPath {
    // gen-begin
    public android.graphics.Path internalPath = new android.graphics.Path();
    public void lineTo(float x, float y) { internalPath.lineTo(x, y); }
    public void reset() { internalPath.reset(); }
    // gen-end
}
