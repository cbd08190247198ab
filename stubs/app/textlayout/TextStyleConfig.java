// Stand-in for Compose UI text's TextStyle (androidx.compose.ui.text), named app.textlayout.TextStyleConfig by the code;
// textstyle.TextStyleConfig is the same style under another name, and so is app.text.TextStyleSpec, which it extends.
package app.textlayout;

public class TextStyleConfig extends app.text.TextStyleSpec {
    public TextStyleConfig() {
        super(null, new app.text.ParagraphStyleSpec(0, 0, null, null, null, null, 0, 0, null));
    }
}
