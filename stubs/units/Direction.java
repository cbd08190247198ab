// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.Direction by the code.
package units;

public class Direction {
}
