// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.c0_2 by the code.
package z1;

public class c0_2 {
    // gen-begin
    public Object a;
    public void e(String p0, Object p1) { }
    // gen-end
}
