// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.w0_2 by the code.
package n2;

public class w0_2 {
    // gen-begin
    public static Object a;
    // gen-end
}
