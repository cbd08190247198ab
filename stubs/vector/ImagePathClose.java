// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.ImagePathClose by the code.
package vector;

public class ImagePathClose {
    // gen-begin
    public static Object INSTANCE;
    // gen-end
}
