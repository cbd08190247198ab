// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.BitmapPainter by the code.
package app.graphics;

public class BitmapPainter {
}
