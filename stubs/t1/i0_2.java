// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.i0_2 by the code.
package t1;

public class i0_2 extends t1.d0_2 {
    // gen-begin
    public Object y;
    public i0_2() { }
    public i0_2(Object p0) { this.y = p0; }
    // gen-end
}
