// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.o0_2 by the code.
package g2;

public class o0_2 {
    // gen-begin
    public static Object a_3;
    public Object f;
    // gen-end
}
