// Stand-in for a Compose UI class (androidx.compose.ui.autofill), named app.ui.autofill.AutofillHandler by the code.
package app.ui.autofill;

public class AutofillHandler {
}
