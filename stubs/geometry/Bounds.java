// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.Bounds by the code.
package geometry;

public class Bounds {
}
