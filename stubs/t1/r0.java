// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.r0 by the code.
package t1;

public class r0 {
    // gen-begin
    public int a;
    public r0() { }
    public r0(long p0) { }
    // gen-end
}
