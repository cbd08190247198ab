// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.TextLayout by the code.
package text;

public class TextLayout {
    // gen-begin
    public text.LayoutInput input;
    public text.LineLayout lineLayout;
    public geometry.Glyph boundingBox(int p0) { return new geometry.Glyph(); }
    public graphics.Painter pathForRange(int p0, int p1) { return new graphics.Painter(); }
    // gen-end
}
