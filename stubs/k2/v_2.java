// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.v_2 by the code.
package k2;

public class v_2 {
    // gen-begin
    public Object a() { return null; }
    public Object b() { return null; }
    public Object c() { return null; }
    public Object d() { return null; }
    // gen-end
}
