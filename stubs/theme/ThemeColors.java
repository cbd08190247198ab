// Stand-in for Compose material3's MaterialTheme.colorScheme reads, named theme.ThemeColors by the code: the title,
// body and icon colours are the scheme's onSurface, onSurfaceVariant and onSurfaceVariant.
package theme;

public final class ThemeColors {
    private ThemeColors() {
    }

    static t0.MaterialThemeColors scheme(Object composer) {
        return (t0.MaterialThemeColors) ((w0.e0_2) composer).consume(material.LocalStrings.current);
    }

    public static long titleColor(Object composer) {
        return scheme(composer).q;
    }

    public static long bodyColor(Object composer) {
        return scheme(composer).onSurfaceVariant;
    }

    public static long iconColor(Object composer) {
        return scheme(composer).onSurfaceVariant;
    }
}
