// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.LayoutAnchor by the code.
package k2;

public class LayoutAnchor {
}
