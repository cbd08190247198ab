// Stand-in for Compose UI text input's DeleteSurroundingTextCommand (androidx.compose.ui.text.input), named
// app.lambdas.DeleteSurroundingCommand by the code. The editing buffer stand-in (Outcome) holds no text.
package app.lambdas;

public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(Outcome outcome) {
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor="
                + lengthAfterCursor + ')';
    }
}
