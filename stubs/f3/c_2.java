// Stand-in for a Compose UI class (androidx.compose.ui.text.platform), named f3.c_2 by the code.
package f3;

public class c_2 {
    // gen-begin
    /** The paragraph intrinsics (font resolver h, typeface tracker m) that the spans are resolved with. */
    public Object e = new f3.d_2();
    public c_2() { }
    public c_2(int p0, Object p1) { }
    // gen-end
}
