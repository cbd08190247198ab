// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.f_2 by the code.
package t1;

public class f_2 {
    // gen-begin
    public android.graphics.Bitmap a;
    public f_2() { }
    public f_2(Object p0) { }
    // gen-end
}
