// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.b_2 by the code.
package z1;

public class b_2 {
    // gen-begin
    public static t1.i_2 e(Object p0, Object p1) { return new t1.i_2(); }
    // gen-end
}
