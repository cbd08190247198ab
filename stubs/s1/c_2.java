// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named s1.c_2 by the code.
package s1;

public class c_2 {
    // gen-begin
    public float a;
    public Object b;
    public Object c_3;
    public Object d;
    public c_2() { }
    public c_2(Object p0, Object p1, Object p2, Object p3) { }
    // gen-end
}
