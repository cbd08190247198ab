// Stand-in for Compose UI's MultiParagraph (androidx.compose.ui.text), named textlayout.TokenUpdate by the code.
// Nothing is laid out: each line of the text (split at '\n') is one line, without wrapping.
package textlayout;

public final class TokenUpdate {
    public final String text;

    public TokenUpdate(String text) {
        this.text = text;
    }

    public int lineForOffset(int offset) {
        int line = 0;
        int end = Math.min(offset, text.length());
        for (int i = 0; i < end; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }
}
