// Stand-in for Compose UI text input's DeleteSurroundingTextInCodePointsCommand (androidx.compose.ui.text.input),
// named app.lambdas.DeleteCodePointsCommand by the code. The editing buffer stand-in (Outcome) holds no text.
package app.lambdas;

public final class DeleteCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(Outcome outcome) {
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor
                + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
