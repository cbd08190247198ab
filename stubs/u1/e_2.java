// Stand-in for a Compose UI class (androidx.compose.ui.graphics.colorspace), named u1.e_2 by the code.
package u1;

public class e_2 {
    // gen-begin
    public static Object e;
    // gen-end
}
