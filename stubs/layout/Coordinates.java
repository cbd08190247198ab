// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.Coordinates by the code.
package layout;

public class Coordinates {
}
