// Stand-in for Compose UI text input's SetComposingRegionCommand (androidx.compose.ui.text.input), named
// app.lambdas.SetComposingRegionCommand by the code: marks start..end as the composing region.
package app.lambdas;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(Outcome outcome) {
        outcome.compositionStart = Math.min(start, end);
        outcome.compositionEnd = Math.max(start, end);
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
