// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.BitmapImage by the code.
package graphics;

public class BitmapImage {
}
