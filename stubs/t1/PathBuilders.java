// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.PathBuilders by the code.
package t1;

public class PathBuilders {
    // gen-begin
    public static t1.PathBuilder create() { return new t1.PathBuilder(); }
    // gen-end
}
