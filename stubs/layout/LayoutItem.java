// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.LayoutItem by the code.
package layout;

public class LayoutItem {
}
