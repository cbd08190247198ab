// Stand-in for a Compose UI class (androidx.compose.ui.text: TextLayoutResult), named text.ContentSnapshot by the code.
package text;

public class ContentSnapshot {
    public final Layout layout = new Layout();

    /** The MultiParagraph of the result; nothing is laid out, so every position falls on offset 0. */
    public static class Layout {
        public int indexOf(long packedPosition) {
            return 0;
        }
    }
}
