// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.p0 by the code.
package m2;

public class p0 {
    // gen-begin
    public Object d;
    public long e;
    public Object f;
    public m2.r0 g;
    public void a(Object p0, int p1) { }
    // gen-end
}
