// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.ImageVectorDefaults by the code.
package z1;

public class ImageVectorDefaults {
    // gen-begin
    public static int DEFAULT_FILL_TYPE;
    // gen-end
}
