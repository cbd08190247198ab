// Stand-in for Compose material3's ColorScheme, named t0.ColorScheme by the code (see t0.MaterialThemeColors).
package t0;

public class ColorScheme extends material.MaterialThemeColors {
    public ColorScheme(boolean dark) {
        super(dark);
    }
}
