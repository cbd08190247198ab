// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.DefaultKeyboardController by the code.
package platform;

public class DefaultKeyboardController implements KeyboardController {
    /** Whether the software keyboard was last asked to show; there is no keyboard, so only the request is kept. */
    public boolean shown;

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }
}
