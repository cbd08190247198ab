// Stand-in for Compose UI's AnnotatedString as its saver reads it: the text and its format (span styles).
package savers;

public class TextSpan {
    public final String text;
    public final Object format;

    public TextSpan(String text, Object format) {
        this.text = text;
        this.format = format;
    }
}
