// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.ContentItem by the code.
package text;

public class ContentItem {
    // gen-begin
    public Object url;
    // gen-end
}
