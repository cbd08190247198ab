// Stand-in for a Compose UI class (androidx.compose.ui.layout), named androidx.compose.ui.layout.LayoutCoordinates by the code.
package androidx.compose.ui.layout;

public class LayoutCoordinates {
}
