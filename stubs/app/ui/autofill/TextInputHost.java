// Stand-in for Compose UI's text input service host (androidx.compose.ui.text.input), named
// app.ui.autofill.TextInputHost by the code.
package app.ui.autofill;

public class TextInputHost {
    public final android.view.View view;

    public TextInputHost(android.view.View view) {
        this.view = view;
    }
}
