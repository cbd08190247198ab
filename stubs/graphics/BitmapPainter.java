// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.BitmapPainter by the code.
package graphics;

public class BitmapPainter {
}
