// Stand-in for Compose UI's paragraph intrinsics (androidx.compose.ui.text.platform.AndroidParagraphIntrinsics), named paragraph.ParagraphMeasurer by the code.
package paragraph;

public final class ParagraphMeasurer {
    public final String text;
    public final text.TextStyleConfig style;
    public final java.util.List spanStyles;
    public final java.util.List placeholders;
    public final fontres.FontSource fontSource;
    public final units.ScaleInfo density;
    private boolean prepared;

    public ParagraphMeasurer(String text, text.TextStyleConfig style, java.util.List spanStyles, java.util.List placeholders, fontres.FontSource fontSource, units.ScaleInfo density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontSource = fontSource;
        this.density = density;
    }

    public void prepare() { prepared = true; }

    /** Nothing is laid out by the stand-in; measuring only marks the intrinsics as prepared. */
    public void measure() { prepared = true; }
}
