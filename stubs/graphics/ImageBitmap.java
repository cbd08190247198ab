// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.ImageBitmap by the code.
package graphics;

public class ImageBitmap {
}
