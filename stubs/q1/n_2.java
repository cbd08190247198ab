// Stand-in for a Compose UI class (androidx.compose.ui.draw), named q1.n_2 by the code.
package q1;

public class n_2 {
    // gen-begin
    public Object a;
    public boolean b;
    public Object c_3;
    public Object d;
    // gen-end
}
