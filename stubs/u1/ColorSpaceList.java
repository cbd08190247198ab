// Stand-in for a Compose UI class (androidx.compose.ui.graphics.colorspace), named u1.ColorSpaceList by the code.
package u1;

public class ColorSpaceList {
    // gen-begin
    public static Object e;
    // gen-end
}
