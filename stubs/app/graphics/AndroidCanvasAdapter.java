// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.AndroidCanvasAdapter by the code.
package app.graphics;

public class AndroidCanvasAdapter {
    // gen-begin
    public static Object toNative(Object p0) { return null; }
    // gen-end
}
