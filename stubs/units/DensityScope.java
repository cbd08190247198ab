// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.DensityScope by the code.
package units;

public interface DensityScope {
}
