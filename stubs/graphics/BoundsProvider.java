// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.BoundsProvider by the code.
package graphics;

public class BoundsProvider {
}
