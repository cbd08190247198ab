// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named pointer.DragDelta by the code.
package pointer;

public class DragDelta {
}
