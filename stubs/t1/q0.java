// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.q0 by the code.
package t1;

public class q0 {
    // gen-begin
    public Object A;
    public int B;
    public Object C;
    public float r;
    public float s;
    public float t;
    public Object u;
    public float v;
    public Object w;
    public Object x;
    public boolean y;
    public Object z;
    // gen-end
}
