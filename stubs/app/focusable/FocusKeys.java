// Stand-in for a Compose UI class (androidx.compose.ui.focus), named app.focusable.FocusKeys by the code.
package app.focusable;

public class FocusKeys {
    // gen-begin
    public static app.focusable.AncestorKey traverseKey = new app.focusable.AncestorKey();
    // gen-end
}
