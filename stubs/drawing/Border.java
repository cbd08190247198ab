// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named drawing.Border by the code.
package drawing;

public class Border {
}
