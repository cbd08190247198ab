// Stand-in for a Compose UI class (androidx.compose.ui.text.style), named i3.TextAlign by the code.
package i3;

public class TextAlign {
    // gen-begin
    public TextAlign() { }
    public TextAlign(int p0) { }
    // gen-end
}
