// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.u_2 by the code.
package z1;

public class u_2 {
    // gen-begin
    public u_2() { }
    public u_2(float p0, float p1) { }
    // gen-end
}
