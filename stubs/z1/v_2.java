// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.v_2 by the code.
package z1;

public class v_2 {
    // gen-begin
    public v_2() { }
    public v_2(float p0, float p1) { }
    // gen-end
}
