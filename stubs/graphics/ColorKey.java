// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.ColorKey by the code.
package graphics;

public class ColorKey {
    // gen-begin
    public static long colorOf(long p0) { return composestub.Packed.color(p0); }
    // gen-end
}
