// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named vector.VectorDefaults by the code.
package vector;

public class VectorDefaults {
    // gen-begin
    public static int DEFAULT_FILL_TYPE;
    public static int defaultFillType;
    // gen-end
}
