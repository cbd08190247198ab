// Stand-in for Compose UI's Density (androidx.compose.ui.unit.Density), named app.units.DensityProvider by the code.
package app.units;

public interface DensityProvider {
    float density();

    float fontScale();
}
