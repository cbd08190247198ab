// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.ImageVectorDefaults by the code.
package vector;

public class ImageVectorDefaults {
    // gen-begin
    public static int a;
    public static int defaultFillType;
    public static int fillType;
    // gen-end
}
