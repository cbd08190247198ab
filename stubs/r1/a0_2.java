// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.a0_2 by the code.
package r1;

public class a0_2 {
    // gen-begin
    public static Object ActiveParent;
    public static Object Inactive;
    // gen-end
}
