// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.c_2 by the code.
package z1;

public class c_2 {
    // gen-begin
    public aa.c_2 i;
    public void g(Object p0) { }
    // gen-end
}
