// Stand-in for a Compose UI class (androidx.compose.ui.input.key), named keyinput.KeyEventWrapper by the code.
package keyinput;

public class KeyEventWrapper {
    // gen-begin
    public android.view.KeyEvent nativeEvent;
    // gen-end
}
