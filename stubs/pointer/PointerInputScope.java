// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named pointer.PointerInputScope by the code.
package pointer;

public class PointerInputScope {
}
