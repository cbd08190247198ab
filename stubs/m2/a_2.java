// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.a_2 by the code.
package m2;

public class a_2 {
    // gen-begin
    public void A() { }
    public int O() { return 0; }
    public Object a() { return null; }
    public Object q() { return null; }
    // gen-end
}
