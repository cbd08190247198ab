// Stand-in for Compose UI text's MultiParagraph (androidx.compose.ui.text), the paragraphs of a text layout result
// (x2.k0_2.b). Nothing is laid out, so every position maps to the text's start.
package x2;

public class MultiParagraph {
    /** getOffsetForPosition(offset): the character offset at a packed position. */
    public int g(long position) {
        return 0;
    }
}
