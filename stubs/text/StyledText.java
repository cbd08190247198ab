// Stand-in for Compose UI's AnnotatedString (androidx.compose.ui.text), named text.StyledText by the code.
package text;

public class StyledText {
    // gen-begin
    public String content;
    // gen-end

    public StyledText() {
    }

    public StyledText(String content) {
        this.content = content;
    }
}
