// Stand-in for Compose UI text input's DeleteAllCommand (androidx.compose.ui.text.input), named
// app.lambdas.DeleteAllCommand by the code: empties the buffer, which also ends any composing region.
package app.lambdas;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public void apply(Outcome outcome) {
        outcome.compositionStart = -1;
        outcome.compositionEnd = -1;
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
