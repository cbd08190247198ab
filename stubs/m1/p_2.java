// Stand-in for a Compose UI class (androidx.compose.ui), named m1.p_2 by the code.
package m1;

public class p_2 {
    // gen-begin
    public int f;
    public Object h;
    public boolean q;
    public Object E0() { return null; }
    // gen-end
}
