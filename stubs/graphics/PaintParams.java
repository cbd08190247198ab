// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.PaintParams by the code.
package graphics;

public class PaintParams {
}
