// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.ButtonShape by the code.
package graphics;

public class ButtonShape {
}
