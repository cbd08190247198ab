// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.ParagraphFactory by the code.
package app.core;

public class ParagraphFactory extends Bounds {
    // gen-begin
    public app.core.Paragraph createParagraph(Object p0, Object p1, int p2, Object p3) { return new app.core.Paragraph(); }
    // gen-end
}
