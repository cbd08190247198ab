// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.TextStyleConfig by the code.
package text;

public class TextStyleConfig {
}
