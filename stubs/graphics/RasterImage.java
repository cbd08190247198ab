// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.RasterImage by the code.
package graphics;

public class RasterImage {
}
