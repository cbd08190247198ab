// Stand-in for a Compose UI class (androidx.compose.ui.unit), named app.unit.Density by the code.
package app.unit;

public interface Density {
}
