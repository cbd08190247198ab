// Stand-in for Compose foundation's text min-lines cache entry (MinLinesConstrainer: direction, resolved style,
// density, font resolver; the last one made is shared), named app.textlayout.LineHeightCache by the code.
package app.textlayout;

public final class LineHeightCache {
    public static LineHeightCache last;

    public final app.units.LayoutOrientation layoutDirection;
    public final app.text.TextStyleSpec style;
    public final app.units.ScreenDensity density;
    public final app.fonts.FontResolver fontResolver;

    public LineHeightCache(app.units.LayoutOrientation layoutDirection, app.text.TextStyleSpec style, app.units.ScreenDensity density,
            app.fonts.FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
