// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.MapController by the code.
package graphics;

public class MapController {
}
