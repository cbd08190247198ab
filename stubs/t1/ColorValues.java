// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.ColorValues by the code.
package t1;

public class ColorValues {
    // gen-begin
    public static final long Black = composestub.Packed.color(0xFF000000L);
    // gen-end
}
