// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.LinkStyles by the code.
package text;

public class LinkStyles {
    // gen-begin
    public text.Span focusedStyle;
    public text.Span hoveredStyle;
    public text.Span pressedStyle;
    public text.Span style;
    // gen-end
}
