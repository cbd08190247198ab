// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.AndroidPath by the code.
package t1;

public class AndroidPath {
    // gen-begin
    public Object internalPath;
    public void lineTo(float p0, float p1) { }
    public void reset() { }
    // gen-end
}
