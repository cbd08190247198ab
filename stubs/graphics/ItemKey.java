// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.ItemKey by the code.
package graphics;

public class ItemKey {
}
