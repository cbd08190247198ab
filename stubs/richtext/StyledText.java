// Stand-in for Compose UI text's AnnotatedString (androidx.compose.ui.text), named richtext.StyledText by the code.
package richtext;

/**
 * Keeps text only; Compose's AnnotatedString also keeps styles and annotations and compares them
 * in equals.
 */
public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    public StyledText subSequence(int start, int end) {
        return new StyledText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
