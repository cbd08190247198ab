// Stand-in for Compose UI text's AnnotatedString (androidx.compose.ui.text), named app.textlayout.TextLayoutConfig by the code; app.text.StyledText under another name, which it extends.
package app.textlayout;

public class TextLayoutConfig extends app.text.StyledText {
    public TextLayoutConfig(String text, java.util.List<Object> spanStyles) {
        super(text, spanStyles);
    }
}
