// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.p_2 by the code.
package k2;

public class p_2 {
    // gen-begin
    public static Object a;
    public static Object b;
    // gen-end
}
