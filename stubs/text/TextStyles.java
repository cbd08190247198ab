// Stand-in for Compose UI's TextStyle helpers (androidx.compose.ui.text.TextStyleKt), named text.TextStyles by the code.
package text;

public final class TextStyles {
    private TextStyles() {}

    /** resolveDefaults: the stand-in style holds no attributes, so the style is returned as is. */
    public static TextStyleConfig resolve(TextStyleConfig style, units.Direction direction) {
        return style;
    }
}
