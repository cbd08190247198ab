// Stand-in for Compose UI's DensityImpl (androidx.compose.ui.unit.Density(density, fontScale)), named
// app.units.ScreenDensity by the code.
package app.units;

/**
 * Has no toString, so it prints as an object identity, unlike Compose's data-class density.
 */
public final class ScreenDensity implements DensityProvider {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScreenDensity && ((ScreenDensity) o).density == density && ((ScreenDensity) o).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
