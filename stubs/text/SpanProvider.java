// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.SpanProvider by the code.
package text;

public class SpanProvider {
    // gen-begin
    public text.LinkStyles styles() { return new text.LinkStyles(); }
    // gen-end
}
