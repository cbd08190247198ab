// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.n_2 by the code.
package z1;

public class n_2 {
    // gen-begin
    public n_2() { }
    public n_2(float p0, float p1) { }
    // gen-end
}
