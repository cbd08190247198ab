// Stand-in for Compose UI's AndroidParagraph (a laid-out paragraph), named app.chat2.TextParagraph by the code.
package app.chat2;

public class TextParagraph {
    public final textlayout.TextLayout layout;

    public TextParagraph(textlayout.TextLayout layout) {
        this.layout = layout;
    }

    public float getHeight() {
        return layout.layout.getHeight();
    }
}
