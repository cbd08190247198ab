// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.LayoutPolicy by the code.
package layout;

public class LayoutPolicy {
}
