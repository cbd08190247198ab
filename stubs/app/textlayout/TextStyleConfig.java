// Stand-in for Compose UI text's TextStyle (androidx.compose.ui.text), named app.textlayout.TextStyleConfig by the code;
// textstyle.TextStyleConfig is the same style under another name.
package app.textlayout;

public class TextStyleConfig {
}
