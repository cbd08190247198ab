// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named drawing.Stroke by the code.
package drawing;

public class Stroke {
}
