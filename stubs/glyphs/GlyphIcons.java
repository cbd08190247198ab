// Stand-in for a material icon (androidx.compose.material.icons), named glyphs.GlyphIcons by the code: icon() is the
// image vector, built once and kept.
package glyphs;

public final class GlyphIcons {
    private static vector.ImageVector icon;

    private GlyphIcons() {
    }

    public static vector.ImageVector icon() {
        if (icon == null) icon = new z1.f_2("GlyphIcons.icon");
        return icon;
    }
}
