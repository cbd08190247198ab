// Stand-in for Compose UI text input's CommitTextCommand (androidx.compose.ui.text.input), named
// app.lambdas.CommitTextCommand by the code: text to put in place of the selection, and where the cursor goes
// (1: after the text).
package app.lambdas;

public class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;
    /** The text as an annotated string. */
    public final richtext.StyledText annotatedString;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.annotatedString = new richtext.StyledText(text);
        this.newCursorPosition = newCursorPosition;
    }
}
