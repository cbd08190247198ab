// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.Span by the code.
package text;

public class Span {
    // gen-begin
    public text.Span merge(Object p0) { return new text.Span(); }
    // gen-end
}
