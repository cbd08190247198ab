// Stand-in for Compose material3's ColorScheme, named material.MaterialThemeColors by the code (see
// t0.MaterialThemeColors, which holds the colours).
package material;

public class MaterialThemeColors extends t0.MaterialThemeColors {
    public MaterialThemeColors(boolean dark) {
        super(dark);
    }
}
