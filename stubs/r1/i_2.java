// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.i_2 by the code.
package r1;

public class i_2 {
    // gen-begin
    public r1.p_2 a;
    public Object c;
    public Object d;
    public Object e;
    // gen-end
}
