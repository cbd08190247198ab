// Stand-in for a Compose UI class (androidx.compose.ui.focus), named app.focus.FocusSnapshot by the code.
package app.focus;

public class FocusSnapshot {
    // gen-begin
    public boolean isFocused() { return false; }
    // gen-end
}
