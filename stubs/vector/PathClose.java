// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.PathClose by the code.
package vector;

public class PathClose {
    // gen-begin
    public static Object CLOSE;
    // gen-end
}
