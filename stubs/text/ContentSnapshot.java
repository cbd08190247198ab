// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.ContentSnapshot by the code.
package text;

public class ContentSnapshot {
    // gen-begin
    public Object layout;
    // gen-end
}
