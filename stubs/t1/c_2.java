// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.c_2 by the code.
package t1;

public class c_2 {
    // gen-begin
    /** nativeCanvas: nothing is drawn, so a plain canvas. */
    public static android.graphics.Canvas a(Object p0) { return new android.graphics.Canvas(); }
    // gen-end
}
