// Stand-in for a Compose UI class (androidx.compose.ui.input.key), named app.input.KeyEventArgs by the code.
package app.input;

public class KeyEventArgs {
    // gen-begin
    public android.view.KeyEvent event;
    // gen-end
}
