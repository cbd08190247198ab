// Stand-in for Compose UI's DelegatingSoftwareKeyboardController (show asks for the keyboard), named app.strings.ConfirmTargetImpl by the code.
package app.strings;

public class ConfirmTargetImpl implements ConfirmTarget {
    /** Whether the keyboard was asked for; there is no keyboard, so only the request is kept. */
    public boolean shown;

    public void confirm() {
        shown = true;
    }
}
