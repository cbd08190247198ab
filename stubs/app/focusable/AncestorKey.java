// Stand-in for a Compose UI class (androidx.compose.ui.focus), named app.focusable.AncestorKey by the code.
package app.focusable;

public class AncestorKey {
}
