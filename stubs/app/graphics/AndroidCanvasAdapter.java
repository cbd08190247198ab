// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.AndroidCanvasAdapter by the code.
package app.graphics;

public class AndroidCanvasAdapter {
    // gen-begin
    /** The android.graphics.Canvas behind a Compose canvas; the stand-in canvas draws nowhere, so a detached one. */
    public static android.graphics.Canvas toNative(Object p0) { return p0 instanceof android.graphics.Canvas ? (android.graphics.Canvas) p0 : new android.graphics.Canvas(); }
    // gen-end
}
