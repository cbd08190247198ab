// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.g2_2 by the code.
package k2;

public class g2_2 {
    // gen-begin
    public w0.w0_2 b;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    // gen-end
}
