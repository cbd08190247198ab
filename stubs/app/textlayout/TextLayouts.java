// Stand-in for Compose foundation's text layout call (TextDelegate / TextMeasurer layout), named app.textlayout.TextLayouts
// by the code. Nothing is laid out: the result has no size.
package app.textlayout;

public final class TextLayouts {
    private TextLayouts() {
    }

    public static app.chat2.TextStyle layout(String text, TextStyleConfig style, long constraints, app.unit.Density density,
            app.core.Bounds fontResolver, int maxLines, int mask) {
        return new app.chat2.TextStyle();
    }

    /** resolveDefaults(style, layoutDirection): the stand-in style holds no unset attributes, so it is returned as is. */
    public static TextStyleConfig layout(TextStyleConfig style, app.display.MapState layoutDirection) {
        return style;
    }
}
