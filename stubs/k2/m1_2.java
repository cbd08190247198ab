// Stand-in for a Compose UI class (androidx.compose.ui.layout, Placeable), named k2.m1_2 by the code; app.layout.Placeable
// is another name of it.
package k2;

public class m1_2 extends app.layout.Placeable {
    // gen-begin
    public int d;
    public int e;
    public Object h;
    public void o0(Object p0, float p1, Object p2) { }
    // gen-end
}
