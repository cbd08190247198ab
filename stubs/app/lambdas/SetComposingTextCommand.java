// Stand-in for Compose UI text input's SetComposingTextCommand (androidx.compose.ui.text.input), named
// app.lambdas.SetComposingTextCommand by the code: the composing text and where the cursor goes. The editing buffer
// stand-in (Outcome) holds no text, so applying it changes nothing that the stand-in records.
package app.lambdas;

public final class SetComposingTextCommand implements EditCommand {
    public final richtext.StyledText annotatedString;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.annotatedString = new richtext.StyledText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(Outcome outcome) {
    }
}
