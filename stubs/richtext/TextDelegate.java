// Stand-in for Compose foundation's TextDelegate (the text a field lays out), named by the code through its field textDelegate.
package richtext;

public class TextDelegate {
    public StyledText text;

    public TextDelegate(StyledText text) {
        this.text = text;
    }
}
