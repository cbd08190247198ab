// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.g_2 by the code.
package m2;

public class g_2 {
    // gen-begin
    public static g_2 a = new g_2();
    // gen-end
}
