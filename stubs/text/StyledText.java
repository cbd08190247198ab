// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.StyledText by the code.
package text;

public class StyledText {
    // gen-begin
    public Object content;
    // gen-end
}
