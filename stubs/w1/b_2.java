// Stand-in for a Compose UI class (androidx.compose.ui.graphics.layer), named w1.b_2 by the code.
package w1;

public class b_2 {
    // gen-begin
    public t1.i_2 l;
    public boolean n;
    public boolean w;
    public void c(Object p0) { }
    // gen-end
}
