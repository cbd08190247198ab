// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.Density by the code.
package geometry;

public interface Density {
}
