// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.a0_2 by the code.
package z1;

public class a0_2 {
    // gen-begin
    public a0_2() { }
    public a0_2(float p0) { }
    // gen-end
}
