// Stand-in for a Compose UI class (androidx.compose.ui.text.style), named i3.TextIndent by the code.
package i3;

public class TextIndent {
    // gen-begin
    public TextIndent() { }
    public TextIndent(int p0) { }
    // gen-end
}
