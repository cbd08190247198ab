// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.BitmapPainter by the code.
package t1;

public class BitmapPainter {
    // gen-begin
    public BitmapPainter() { }
    public BitmapPainter(Object p0) { }
    // gen-end
}
