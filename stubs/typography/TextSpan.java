// Stand-in for Compose UI's ParagraphInfo (one paragraph of a multi-paragraph text and its range), named typography.TextSpan by the code.
package typography;

public class TextSpan {
    public final app.chat2.TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;

    public TextSpan(app.chat2.TextParagraph paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /** A text index made relative to this paragraph, kept inside it. */
    public int toLocalIndex(int index) {
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }
}
