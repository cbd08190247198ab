// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.c0_2 by the code.
package g2;

public class c0_2 {
    // gen-begin
    public static Object Dispatching;
    public static Object NotDispatching;
    // gen-end
}
