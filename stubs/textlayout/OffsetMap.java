// Stand-in for Compose UI's TextLayoutResult (androidx.compose.ui.text), named textlayout.OffsetMap by the code.
// Directions come from java.text.Bidi over the text.
package textlayout;

import java.text.Bidi;
import textstyle.TextRange;

public final class OffsetMap {
    public final ChecksumInfo layoutInput;
    public final TokenUpdate multiParagraph;

    public OffsetMap(String text) {
        this.layoutInput = new ChecksumInfo(text);
        this.multiParagraph = new TokenUpdate(text);
    }

    /** The direction of the paragraph holding the offset. */
    public TextRange paragraphDirection(int offset) {
        String text = layoutInput.text.value;
        int start = text.lastIndexOf('\n', Math.max(0, Math.min(offset, text.length()) - 1)) + 1;
        int end = text.indexOf('\n', Math.min(offset, text.length()));
        String paragraph = text.substring(Math.min(start, text.length()), end < 0 ? text.length() : end);
        Bidi bidi = new Bidi(paragraph, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.baseIsLeftToRight() ? TextRange.LTR : TextRange.RTL;
    }

    /** The direction of the bidi run at the offset. */
    public TextRange bidiRunDirection(int offset) {
        String text = layoutInput.text.value;
        if (text.isEmpty()) {
            return TextRange.LTR;
        }
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        int level = bidi.getLevelAt(Math.min(offset, text.length() - 1));
        return (level & 1) == 0 ? TextRange.LTR : TextRange.RTL;
    }
}
