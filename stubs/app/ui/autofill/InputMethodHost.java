// Stand-in for Compose UI's input method host (androidx.compose.ui.text.input, the view that owns the IME
// connection), named app.ui.autofill.InputMethodHost by the code.
package app.ui.autofill;

public class InputMethodHost {
    public final android.view.View view;

    public InputMethodHost(android.view.View view) {
        this.view = view;
    }
}
