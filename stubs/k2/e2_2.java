// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.e2_2 by the code.
package k2;

public class e2_2 extends d2_2 {
    // gen-begin
    public static Object a;
    public Object c;
    public Object d;
    // gen-end
}
