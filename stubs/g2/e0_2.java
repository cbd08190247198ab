// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.e0_2 by the code.
package g2;

public class e0_2 {
    // gen-begin
    public static Object a;
    /** onTouchEvent: whether the event was consumed (no touches reach the stand-in). */
    public Object f(Object p0) { return Boolean.FALSE; }
    public void j(Object p0) { }
    // gen-end
}
