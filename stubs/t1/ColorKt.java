// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.ColorKt by the code.
package t1;

public class ColorKt {
    // gen-begin
    public static long Color(long p0) { return composestub.Packed.color(p0); }
    // gen-end
}
