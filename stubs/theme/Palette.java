// Stand-in for Compose material3's LocalContentColor, named theme.Palette by the code: contentColor(composer) is the
// content colour of the current colour scheme.
package theme;

public final class Palette {
    private Palette() {
    }

    public static long contentColor(Object composer) {
        return ThemeColors.scheme(composer).contentColor;
    }
}
