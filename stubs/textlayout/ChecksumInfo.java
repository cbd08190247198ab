// Stand-in for Compose UI's TextLayoutInput (androidx.compose.ui.text), named textlayout.ChecksumInfo by the code:
// the text that was laid out.
package textlayout;

public final class ChecksumInfo {
    public final Text text;

    public ChecksumInfo(String text) {
        this.text = new Text(text);
    }

    /** The laid-out text (an AnnotatedString); value is its characters. */
    public static final class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }
}
