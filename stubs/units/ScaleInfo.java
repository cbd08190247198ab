// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.ScaleInfo by the code.
package units;

public class ScaleInfo {
}
