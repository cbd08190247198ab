// Stand-in for a Compose UI class (androidx.compose.ui.unit), named sizing.SizeConstraints by the code.
package sizing;

public class SizeConstraints {
    // gen-begin
    public static int heightOf(long p0) { return 0; }
    public static int widthOf(long p0) { return 0; }
    // gen-end
}
