// Stand-in for Compose UI text input's SetSelectionCommand (androidx.compose.ui.text.input), named
// app.lambdas.SetSelectionCommand by the code. The editing buffer stand-in (Outcome) holds no selection.
package app.lambdas;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(Outcome outcome) {
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
