// Stand-in for a Compose UI class (androidx.compose.ui.autofill), named app.ui.autofill.AutofillHandler by the code.
package app.ui.autofill;

public class AutofillHandler {
    /** The editing buffer that edit commands are applied to. */
    public final app.lambdas.Outcome buffer = new app.lambdas.Outcome();

    /** Applies one edit command to the buffer. */
    public void applyEdit(app.lambdas.EditCommand command) {
        command.apply(buffer);
    }
}
