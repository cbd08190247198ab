// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.h0_2 by the code.
package z1;

public class h0_2 {
    // gen-begin
    public static int a;
    // gen-end
}
