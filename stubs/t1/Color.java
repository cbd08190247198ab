// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.Color by the code.
package t1;

public class Color {
    // gen-begin
    public long value;
    public static boolean equalsImpl0(long p0, long p1) { return p0 == p1; }
    // gen-end
}
