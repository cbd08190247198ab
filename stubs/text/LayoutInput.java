// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.LayoutInput by the code.
package text;

public class LayoutInput {
    // gen-begin
    public text.AnnotatedText text;
    // gen-end
}
