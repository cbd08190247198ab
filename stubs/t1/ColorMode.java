// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.ColorMode by the code.
package t1;

public class ColorMode {
}
