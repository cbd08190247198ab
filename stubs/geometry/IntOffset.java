// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.IntOffset by the code.
package geometry;

public class IntOffset {
}
