// Stand-in for a Compose UI class (androidx.compose.ui.draw), named p1.e_2 by the code.
package p1;

public class e_2 {
    // gen-begin
    public m1.p_2 d;
    public Object r;
    public p1.e_2 s;
    // gen-end
}
