// Stand-in for a Compose UI class (androidx.compose.ui.text), named textstyle.TextStyleConfig by the code.
package textstyle;

public class TextStyleConfig extends app.textlayout.TextStyleConfig {
    // gen-begin
    public app.core.FontFamily style;
    // gen-end
}
